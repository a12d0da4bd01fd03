/*
 * Builds every row from item_find_ticket_detail as a FindTicketDetailViewHolder and hands it the
 * listener given at construction, so all rows report to one object; storage and binding of the
 * PassengerModel items come from CytavexAdapter.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.FindTicketDetailViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

/**
 * A row per passenger of a found ticket. A tap on a row's cancel goes to the listener.
 */
public class FindTicketListAdapter extends CytavexAdapter<PassengerModel> {

    public interface FindTicketCancelListener {
        /**
         * Receives a Passenger and a position from the row's holder.
         */
        void onCancel(Passenger passenger, int position);
    }

    private final FindTicketCancelListener findTicketCancelListener;

    public FindTicketListAdapter(Context context, FindTicketCancelListener findTicketCancelListener) {
        super(context);
        this.findTicketCancelListener = findTicketCancelListener;
    }

    @Override
    public CytavexViewHolder<PassengerModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        FindTicketDetailViewHolder holder = new FindTicketDetailViewHolder(inflater.inflate(R.layout.item_find_ticket_detail, parent, false));
        // Set once on each new holder, and recycled holders keep it; because the field is final,
        // the listener can't change after the adapter is built.
        holder.findTicketCancelListener = findTicketCancelListener;
        return holder;
    }
}
