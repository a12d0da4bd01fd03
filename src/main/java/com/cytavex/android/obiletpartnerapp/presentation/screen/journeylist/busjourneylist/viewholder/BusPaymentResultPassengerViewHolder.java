/*
 * Shows one passenger on the payment result list: name, price formatted by MoneyUtils with the
 * Turkish currency symbol, seat number and PNR. The PNR comes from the session rather than from
 * the passenger, so every row shows the same number.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;

public class BusPaymentResultPassengerViewHolder extends CytavexViewHolder<PassengerModel> {

    @BindView(R.id.passenger_name_textview)
    CytavexTextView passengerNameTextview;
    @BindView(R.id.passenger_amount_textview)
    CytavexTextView passengerAmountTextview;
    @BindView(R.id.passenger_seat_number)
    CytavexTextView passengerSeatNumberTextview;
    @BindView(R.id.passenger_pnr_textview)
    CytavexTextView passengerSeatPNR;
    CytavexActivity activity;

    public BusPaymentResultPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bindData(PassengerModel item) {
        Passenger passenger = item.passenger;

        passengerNameTextview.setText(passenger.name);
        passengerAmountTextview.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(passenger.price));
        passengerSeatNumberTextview.setText(" (Koltuk No:" + passenger.seat + ")");
        // pnrNumber is an int, so String.valueOf prints it without leading zeros. The payment
        // fragment fills a session field of this name by parsing the pnr URL parameter, so
        // "pnr=00456" shows as "456".
        passengerSeatPNR.setText(String.valueOf(activity.session.pnrNumber));

    }
}
