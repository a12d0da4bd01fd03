/*
 * A TabLayout with only the (Context, AttributeSet) constructor, the one that layout inflation
 * calls.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class CytavexTabLayout extends TabLayout {

    public CytavexTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
