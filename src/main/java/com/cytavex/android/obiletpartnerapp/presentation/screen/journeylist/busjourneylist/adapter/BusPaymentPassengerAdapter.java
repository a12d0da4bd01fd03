/*
 * Supplies the payment screen's passenger rows: every view type gets a
 * BusPaymentPassengerViewHolder inflated from item_bus_payment_passenger, while item storage and
 * binding come from CytavexAdapter.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusPaymentPassengerViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

public class BusPaymentPassengerAdapter extends CytavexAdapter<PassengerModel> {

    public BusPaymentPassengerAdapter(Context context) {
        super(context);
    }

    @Override
    public CytavexViewHolder<PassengerModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // adds the row itself.
        return new BusPaymentPassengerViewHolder(inflater.inflate(R.layout.item_bus_payment_passenger, parent, false));
    }
}
