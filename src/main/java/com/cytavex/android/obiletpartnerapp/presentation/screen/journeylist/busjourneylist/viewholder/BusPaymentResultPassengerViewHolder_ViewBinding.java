/*
 * Connects a BusPaymentResultPassengerViewHolder to its row with ButterKnife: the constructor
 * looks up the name, amount, seat and PNR labels and stores them in the holder. unbind nulls them
 * so the holder no longer references the views.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentResultPassengerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BusPaymentResultPassengerViewHolder target;

  public BusPaymentResultPassengerViewHolder_ViewBinding(BusPaymentResultPassengerViewHolder target, View source) {
    this.target = target;

    target.passengerNameTextview = Utils.findRequiredViewAsType(source, R.id.passenger_name_textview, "field 'passengerNameTextview'", CytavexTextView.class);
    target.passengerAmountTextview = Utils.findRequiredViewAsType(source, R.id.passenger_amount_textview, "field 'passengerAmountTextview'", CytavexTextView.class);
    // The seat label comes from passenger_seat_number and the PNR label from
    // passenger_pnr_textview; a missing id or wrong type throws here.
    target.passengerSeatNumberTextview = Utils.findRequiredViewAsType(source, R.id.passenger_seat_number, "field 'passengerSeatNumberTextview'", CytavexTextView.class);
    target.passengerSeatPNR = Utils.findRequiredViewAsType(source, R.id.passenger_pnr_textview, "field 'passengerSeatPNR'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusPaymentResultPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.passengerNameTextview = null;
    target.passengerAmountTextview = null;
    target.passengerSeatNumberTextview = null;
    target.passengerSeatPNR = null;
  }
}
