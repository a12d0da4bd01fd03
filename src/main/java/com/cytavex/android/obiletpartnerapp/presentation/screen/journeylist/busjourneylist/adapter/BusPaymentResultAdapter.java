/*
 * Supplies passenger rows, each a BusPaymentResultPassengerViewHolder showing name, amount, seat
 * and PNR, inflated from item_bus_payment_result_passenger for every view type; items and binding
 * come from CytavexAdapter.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusPaymentResultPassengerViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

public class BusPaymentResultAdapter extends CytavexAdapter<PassengerModel> {

    public BusPaymentResultAdapter(Context context) {
        super(context);
    }

    @Override
    public CytavexViewHolder<PassengerModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new BusPaymentResultPassengerViewHolder(inflater.inflate(R.layout.item_bus_payment_result_passenger, parent, false));
    }
}
