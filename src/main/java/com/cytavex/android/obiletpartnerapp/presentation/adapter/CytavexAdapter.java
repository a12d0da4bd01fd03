/*
 * Base RecyclerView adapter over a list of items. Subclasses create their holders with the shared
 * inflater, and each bind passes the item at that position to the holder's bindData. The list
 * starts empty, so the count is 0 until setItems is called.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each bound to its row by the row's holder.
 */
public abstract class CytavexAdapter<T> extends RecyclerView.Adapter<CytavexViewHolder<T>> {

    protected final LayoutInflater inflater;
    private List<T> items = new ArrayList<>();

    public CytavexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        // Keeps the given list itself rather than a copy, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CytavexViewHolder<T> holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
