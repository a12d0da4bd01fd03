/*
 * Binds six views of the payment result screen to BusPaymentResultActivity fields by id and routes
 * clicks on the return-ticket view to onReturnClick; unbind nulls those fields, detaches the
 * listener, then defers to the parent binding.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentResultActivity_ViewBinding extends CytavexActivity_ViewBinding {
  private BusPaymentResultActivity target;

  /**
   * The only view with a listener; it is held here because the activity has no field for it.
   */
  private View returnTicketView;

  public BusPaymentResultActivity_ViewBinding(BusPaymentResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusPaymentResultActivity_ViewBinding(final BusPaymentResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemJourneyTicketOrigin = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_origin, "field 'itemJourneyTicketOrigin'", CytavexTextView.class);
    target.itemJourneyTicketDestination = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_destination, "field 'itemJourneyTicketDestination'", CytavexTextView.class);
    target.itemAmountDate = Utils.findRequiredViewAsType(source, R.id.item_amount_date, "field 'itemAmountDate'", CytavexTextView.class);
    target.itemAmountTime = Utils.findRequiredViewAsType(source, R.id.item_amount_time, "field 'itemAmountTime'", CytavexTextView.class);
    target.ticketDetailContainer = Utils.findRequiredViewAsType(source, R.id.ticket_detail_container, "field 'ticketDetailContainer'", LinearLayout.class);
    target.passengerInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.passenger_info_recyclerview, "field 'passengerInfoRecyclerview'", CytavexRecyclerView.class);
    // Found as a plain View and never cast, since only a click method is bound to it and no field
    // is.
    view = Utils.findRequiredView(source, R.id.layout_passenger_return_ticket, "method 'onReturnClick'");
    returnTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusPaymentResultActivity target = this.target;
    // A second unbind call fails fast instead of acting on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJourneyTicketOrigin = null;
    target.itemJourneyTicketDestination = null;
    target.itemAmountDate = null;
    target.itemAmountTime = null;
    target.ticketDetailContainer = null;
    target.passengerInfoRecyclerview = null;

    // Removing the listener drops its captured reference to the activity.
    returnTicketView.setOnClickListener(null);
    returnTicketView = null;

    super.unbind();
  }
}
