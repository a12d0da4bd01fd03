/*
 * An AppCompatImageView with only the (Context, AttributeSet) constructor, the one that layout
 * inflation calls.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CytavexImageView extends AppCompatImageView {

    public CytavexImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
