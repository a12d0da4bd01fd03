/*
 * An AppCompatTextView with only the (Context, AttributeSet) constructor, the one that layout
 * inflation calls.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CytavexTextView extends AppCompatTextView {

    public CytavexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
