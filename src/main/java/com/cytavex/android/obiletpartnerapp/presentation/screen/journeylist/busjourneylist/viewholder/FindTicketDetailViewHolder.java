/*
 * Shows one passenger's ticket in the found-ticket detail list with name, price, seat and the
 * session's ticket PNR, and sets the two cancel controls. The per-passenger cancel label follows
 * the passenger's own flags, while the cancel button container follows a session-wide setting, so
 * the two can disagree. Tapping the cancel button passes the passenger and its current adapter
 * position to findTicketCancelListener.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.FindTicketListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;

public class FindTicketDetailViewHolder extends CytavexViewHolder<PassengerModel> {

    @BindView(R.id.passenger_name_textview)
    CytavexTextView passengerNameTextview;
    @BindView(R.id.passenger_amount_textview)
    CytavexTextView passengerAmountTextview;
    @BindView(R.id.passenger_seat_number)
    CytavexTextView passengerSeatNumberTextview;
    @BindView(R.id.passenger_pnr_textview)
    CytavexTextView passengerSeatPNR;
    @BindView(R.id.passenger_cancel_textview)
    CytavexTextView passengerCancel;
    @BindView(R.id.cancel_button_container)
    RelativeLayout cancelButtonContainer;
    @BindView(R.id.layout_cancel_one_ticket)
    CytavexTextView cancelticketBtn;
    private boolean cancelButtonVisibilityViewHolder;
    /**
     * Assigned from outside this class; while it is null, taps on the cancel button do nothing.
     */
    public FindTicketListAdapter.FindTicketCancelListener findTicketCancelListener;

    CytavexActivity activity;

    public FindTicketDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bindData(PassengerModel item) {
        Passenger pass = item.passenger;

        passengerNameTextview.setText(pass.name);
        passengerAmountTextview.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(pass.price));
        passengerSeatNumberTextview.setText(" (Koltuk No:" + pass.seat + ")");
        // Here the PNR is the string session.ticketPnr, which every row shares.
        passengerSeatPNR.setText(activity.session.ticketPnr);
        cancelButtonVisibilityViewHolder = activity.session.hesCodeSettingsInfo.ayarlar.cancelButtonVisibility;

        // The label is hidden when showCancelBtn is set and status is "SAT", or when
        // isForbidCancellation is set; otherwise it is shown. Example: showCancelBtn false and
        // isForbidCancellation false shows it. When showCancelBtn is true, status must be
        // non-null.
        if (pass.showCancelBtn && pass.status.equals("SAT")) {
            passengerCancel.setVisibility(View.GONE);
        } else if (pass.isForbidCancellation) {
            passengerCancel.setVisibility(View.GONE);
        } else {
            passengerCancel.setVisibility(View.VISIBLE);
        }

        if (cancelButtonVisibilityViewHolder) {
            cancelButtonContainer.setVisibility(View.VISIBLE);
        } else {
            cancelButtonContainer.setVisibility(View.GONE);
        }

        cancelticketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (findTicketCancelListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects moves since binding
                    // and is -1 (NO_POSITION) if the item has been removed.
                    findTicketCancelListener.onCancel(pass,getAdapterPosition());
                }
            }
        });


    }
}
