/*
 * Binds the bus journey payment screen's views to fields of BusJourneyPaymentActivity by looking
 * each one up by resource id under a root view. It also routes clicks on two of those views to the
 * activity's purchase handlers. The constructor fills the fields and sets the listeners. unbind
 * reverses this: it nulls the fields, detaches the listeners, then hands over to the parent
 * binding. Every lookup is required, so the layout must contain all of these ids with matching
 * view types.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyPaymentActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private BusJourneyPaymentActivity target;

  /**
   * Kept as a plain View only so unbind can detach its click listener after the typed field on the
   * activity has been nulled.
   */
  private View passengerPurchaseView;

  private View purchaseWithGoldPointView;

  public BusJourneyPaymentActivity_ViewBinding(BusJourneyPaymentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusJourneyPaymentActivity_ViewBinding(final BusJourneyPaymentActivity target, View source) {
    // The parent binding runs first and binds the fields declared by the parent activity class
    // from the same root.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception that carries the quoted description when the id is
    // absent or the view has another type.
    target.itemDestinationTextView = Utils.findRequiredViewAsType(source, R.id.item_dep_time_info_textView, "field 'itemDestinationTextView'", CytavexTextView.class);
    target.itemArrivalTextView = Utils.findRequiredViewAsType(source, R.id.item_arrival_time_info_textView, "field 'itemArrivalTextView'", CytavexTextView.class);
    target.itemJourneyTime = Utils.findRequiredViewAsType(source, R.id.item_journey_time, "field 'itemJourneyTime'", CytavexTextView.class);
    target.itemJourneyDate = Utils.findRequiredViewAsType(source, R.id.item_journey_date, "field 'itemJourneyDate'", CytavexTextView.class);
    target.itemDestinationSeatNumber = Utils.findRequiredViewAsType(source, R.id.item_destination_seat_number, "field 'itemDestinationSeatNumber'", CytavexTextView.class);
    target.layoutTicketInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_ticket_info_container, "field 'layoutTicketInfoContainer'", LinearLayout.class);
    target.itemPassgengerRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_passgenger_recyclerview, "field 'itemPassgengerRecyclerview'", CytavexRecyclerView.class);
    target.layoutPassengerInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_passenger_info_container, "field 'layoutPassengerInfoContainer'", RelativeLayout.class);
    target.itemTicketPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_number, "field 'itemTicketPaymentCardNumber'", CytavexInputLayout.class);
    target.itemTicketPaymentCardExpDate = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_exp_date, "field 'itemTicketPaymentCardExpDate'", CytavexInputLayout.class);
    target.itemTicketPaymentCardCvc = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_cvc, "field 'itemTicketPaymentCardCvc'", CytavexInputLayout.class);
    target.layoutPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_payment_info_container, "field 'layoutPaymentInfoContainer'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, keeping the untyped reference for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase' and method 'onClickPurchase'");
    target.layoutPassengerPurchase = Utils.castView(view, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase'", CytavexTextView.class);
    passengerPurchaseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickPurchase only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPurchase();
      }
    });
    target.itemTicketContactPhone = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_phone, "field 'itemTicketContactPhone'", CytavexInputLayout.class);
    target.itemTicketContactEmail = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_email, "field 'itemTicketContactEmail'", CytavexInputLayout.class);
    target.itemTicketPaymentCardHolder = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_holder, "field 'itemTicketPaymentCardHolder'", CytavexInputLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.item_total_amount, "field 'totalAmount'", CytavexTextView.class);
    // Second click target, wired the same way as the one above but calling purchase on the
    // activity.
    view = Utils.findRequiredView(source, R.id.layout_purchase_with_gold_point, "field 'layoutPurchaseWithGoldPoint' and method 'purchase'");
    target.layoutPurchaseWithGoldPoint = Utils.castView(view, R.id.layout_purchase_with_gold_point, "field 'layoutPurchaseWithGoldPoint'", CytavexTextView.class);
    purchaseWithGoldPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase();
      }
    });
    target.labelPurchaseWithGp = Utils.findRequiredViewAsType(source, R.id.label_purchase_with_gp, "field 'labelPurchaseWithGp'", CytavexTextView.class);
    target.llGpContainer = Utils.findRequiredViewAsType(source, R.id.ll_gp_container, "field 'llGpContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusJourneyPaymentActivity target = this.target;
    // Fails fast on a second unbind call instead of working on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call trips the check above.
    this.target = null;

    // Nulling the view fields lets the views be released even if the activity object lives on.
    target.itemDestinationTextView = null;
    target.itemArrivalTextView = null;
    target.itemJourneyTime = null;
    target.itemJourneyDate = null;
    target.itemDestinationSeatNumber = null;
    target.layoutTicketInfoContainer = null;
    target.itemPassgengerRecyclerview = null;
    target.layoutPassengerInfoContainer = null;
    target.itemTicketPaymentCardNumber = null;
    target.itemTicketPaymentCardExpDate = null;
    target.itemTicketPaymentCardCvc = null;
    target.layoutPaymentInfoContainer = null;
    target.layoutPassengerPurchase = null;
    target.itemTicketContactPhone = null;
    target.itemTicketContactEmail = null;
    target.itemTicketPaymentCardHolder = null;
    target.totalAmount = null;
    target.layoutPurchaseWithGoldPoint = null;
    target.labelPurchaseWithGp = null;
    target.llGpContainer = null;

    // Each anonymous listener captures the activity through target, so removing it breaks the link
    // from the view back to the activity.
    passengerPurchaseView.setOnClickListener(null);
    passengerPurchaseView = null;
    purchaseWithGoldPointView.setOnClickListener(null);
    purchaseWithGoldPointView = null;

    // The parent unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
