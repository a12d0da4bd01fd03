/*
 * Binds SeatSelectionDetailInfoViewModel items to stop rows. onCreateViewHolder inflates the same
 * row layout for every view type, and each holder caches its two text views, so binding a row only
 * sets its text.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.SeatSelectionDetailInfoViewModel;

/**
 * A row per journey stop, with its name and time.
 */
public class SeatSelectionLayoutDetailInfoListAdapter extends CytavexAdapter<SeatSelectionDetailInfoViewModel> {

    public SeatSelectionLayoutDetailInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public CytavexViewHolder<SeatSelectionDetailInfoViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are applied.
        return new StopViewHolder(inflater.inflate(R.layout.item_seat_selection_detail_info, parent, false));
    }

    static class StopViewHolder extends CytavexViewHolder<SeatSelectionDetailInfoViewModel> {
        private final TextView nameTextView;
        private final TextView timeTextView;

        StopViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once for each holder, not on every bind.
            nameTextView = itemView.findViewById(R.id.stop_name_textView);
            timeTextView = itemView.findViewById(R.id.stop_time_textView);
        }

        @Override
        public void bindData(SeatSelectionDetailInfoViewModel item) {
            // The item's journeyStop must not be null; a null name or time is shown as empty text.
            nameTextView.setText(item.journeyStop.name);
            timeTextView.setText(item.journeyStop.time);
        }
    }
}
