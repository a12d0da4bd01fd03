/*
 * Base row holder; the adapter calls bindData with the item each time the row is bound to a
 * position.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CytavexViewHolder<T> extends RecyclerView.ViewHolder {

    public CytavexViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T item);
}
