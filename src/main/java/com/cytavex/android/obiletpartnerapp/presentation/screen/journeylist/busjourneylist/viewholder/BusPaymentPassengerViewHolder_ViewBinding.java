/*
 * Connects a BusPaymentPassengerViewHolder to its row with ButterKnife: the constructor finds the
 * passenger number label and the item_ticket_contact_hes, _name and _tckn inputs in the source
 * view and stores them in the holder's fields. unbind drops those references.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentPassengerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BusPaymentPassengerViewHolder target;

  public BusPaymentPassengerViewHolder_ViewBinding(BusPaymentPassengerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.itemPassengerNumber = Utils.findRequiredViewAsType(source, R.id.item_passenger_number, "field 'itemPassengerNumber'", CytavexTextView.class);
    target.itemTicketContactHes = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_hes, "field 'itemTicketContactHes'", CytavexInputLayout.class);
    target.itemTicketContactName = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_name, "field 'itemTicketContactName'", CytavexInputLayout.class);
    target.itemTicketContactTckn = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_tckn, "field 'itemTicketContactTckn'", CytavexInputLayout.class);
  }

  @Override
  public void unbind() {
    BusPaymentPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws at the check above.
    this.target = null;

    target.itemPassengerNumber = null;
    target.itemTicketContactHes = null;
    target.itemTicketContactName = null;
    target.itemTicketContactTckn = null;
  }
}
