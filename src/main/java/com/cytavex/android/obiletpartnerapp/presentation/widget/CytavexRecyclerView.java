/*
 * A RecyclerView whose one extra method adds a colored, left-inset line between vertical rows
 * using DividerItemDecoration.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class CytavexRecyclerView extends RecyclerView {

    public CytavexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws a line of heightDimen in colorRes between the rows, inset from the left by insetDimen.
     */
    public void setDividerWithColor(int insetDimen, int heightDimen, int colorRes) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(getContext(), colorRes));
        // Width 0 and height from the dimen: the vertical decoration uses the drawable's intrinsic
        // height as the line thickness and spans the row width itself.
        line.setSize(0, getResources().getDimensionPixelSize(heightDimen));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new InsetDrawable(line, getResources().getDimensionPixelSize(insetDimen), 0, 0, 0));
        // Each call adds another decoration, so calling this twice draws two lines.
        addItemDecoration(divider);
    }
}
