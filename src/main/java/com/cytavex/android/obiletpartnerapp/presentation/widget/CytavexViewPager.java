/*
 * A ViewPager with only the (Context, AttributeSet) constructor, the one that layout inflation
 * calls.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CytavexViewPager extends ViewPager {

    public CytavexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
