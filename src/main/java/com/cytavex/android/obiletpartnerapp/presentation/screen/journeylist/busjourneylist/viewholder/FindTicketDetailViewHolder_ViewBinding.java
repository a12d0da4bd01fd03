/*
 * Binds seven views of the ticket detail row by id into the view holder's fields and nulls all of
 * them on unbind. The cancel button container must be a RelativeLayout and the other six must be
 * CytavexTextView, matching the field types.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindTicketDetailViewHolder_ViewBinding implements Unbinder {
  private FindTicketDetailViewHolder target;

  public FindTicketDetailViewHolder_ViewBinding(FindTicketDetailViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails at once with an
    // exception naming the field, so the layout must contain all seven ids.
    target.passengerNameTextview = Utils.findRequiredViewAsType(source, R.id.passenger_name_textview, "field 'passengerNameTextview'", CytavexTextView.class);
    target.passengerAmountTextview = Utils.findRequiredViewAsType(source, R.id.passenger_amount_textview, "field 'passengerAmountTextview'", CytavexTextView.class);
    target.passengerSeatNumberTextview = Utils.findRequiredViewAsType(source, R.id.passenger_seat_number, "field 'passengerSeatNumberTextview'", CytavexTextView.class);
    target.passengerSeatPNR = Utils.findRequiredViewAsType(source, R.id.passenger_pnr_textview, "field 'passengerSeatPNR'", CytavexTextView.class);
    target.passengerCancel = Utils.findRequiredViewAsType(source, R.id.passenger_cancel_textview, "field 'passengerCancel'", CytavexTextView.class);
    target.cancelButtonContainer = Utils.findRequiredViewAsType(source, R.id.cancel_button_container, "field 'cancelButtonContainer'", RelativeLayout.class);
    target.cancelticketBtn = Utils.findRequiredViewAsType(source, R.id.layout_cancel_one_ticket, "field 'cancelticketBtn'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FindTicketDetailViewHolder target = this.target;
    // unbind works once. target is cleared first, so a second call throws IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bindData must not run on it again.
    target.passengerNameTextview = null;
    target.passengerAmountTextview = null;
    target.passengerSeatNumberTextview = null;
    target.passengerSeatPNR = null;
    target.passengerCancel = null;
    target.cancelButtonContainer = null;
    target.cancelticketBtn = null;
  }
}
