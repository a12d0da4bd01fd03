/*
 * Shows the journey and passengers held in session, totals their prices, collects contact and card
 * details, and sends a purchase through HomeViewModel. A card purchase goes to
 * ticketSecondPurchase or ticketPurchase depending on a session setting. A gold-point purchase
 * always goes to ticketPurchase, under a different endpoint and with the member id. Both taps
 * first pass checkInputs and build their common request part in createPurchaseRequest. Results
 * come back through the two LiveData observers registered in onCreate: a direct result stores ids
 * in session and moves on to BusPaymentResultActivity, and a 3D result stores a URL and opens
 * BusPayment3DSecureFragment.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.BuildConfig;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.api.ApiConstant;
import com.cytavex.android.obiletpartnerapp.data.model.BankCard;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DJourneyResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusPaymentPassengerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment.BusPayment3DSecureFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusPaymentPassengerViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;
import com.cytavex.android.obiletpartnerapp.util.validator.FullNameValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Payment for the session's journey and passengers: by card, or from a member's gold points.
 */
public class BusJourneyPaymentActivity extends CytavexActivity {

    /**
     * Despite its name, this shows the departure point, journey.from.
     */
    @BindView(R.id.item_dep_time_info_textView)
    CytavexTextView itemDestinationTextView;
    /**
     * Shows journey.to.
     */
    @BindView(R.id.item_arrival_time_info_textView)
    CytavexTextView itemArrivalTextView;
    @BindView(R.id.item_journey_time)
    CytavexTextView itemJourneyTime;
    @BindView(R.id.item_journey_date)
    CytavexTextView itemJourneyDate;
    /**
     * Receives the seats of every session passenger, comma-separated and in list order.
     */
    @BindView(R.id.item_destination_seat_number)
    CytavexTextView itemDestinationSeatNumber;
    @BindView(R.id.layout_ticket_info_container)
    LinearLayout layoutTicketInfoContainer;
    /**
     * Has one row per session passenger; checkInputs validates each row before the contact and
     * card fields.
     */
    @BindView(R.id.item_passgenger_recyclerview)
    CytavexRecyclerView itemPassgengerRecyclerview;
    @BindView(R.id.layout_passenger_info_container)
    RelativeLayout layoutPassengerInfoContainer;
    @BindView(R.id.item_ticket_payment_card_number)
    CytavexInputLayout itemTicketPaymentCardNumber;
    @BindView(R.id.item_ticket_payment_card_exp_date)
    CytavexInputLayout itemTicketPaymentCardExpDate;
    @BindView(R.id.item_ticket_payment_card_cvc)
    CytavexInputLayout itemTicketPaymentCardCvc;
    @BindView(R.id.layout_payment_info_container)
    RelativeLayout layoutPaymentInfoContainer;
    /**
     * A tap runs onClickPurchase, the card payment.
     */
    @BindView(R.id.layout_passenger_purchase)
    CytavexTextView layoutPassengerPurchase;
    @BindView(R.id.item_ticket_contact_phone)
    CytavexInputLayout itemTicketContactPhone;
    @BindView(R.id.item_ticket_contact_email)
    CytavexInputLayout itemTicketContactEmail;
    @BindView(R.id.item_ticket_payment_card_holder)
    CytavexInputLayout itemTicketPaymentCardHolder;
    @BindView(R.id.item_total_amount)
    CytavexTextView totalAmount;
    /**
     * A tap runs purchase, the gold-point payment.
     */
    @BindView(R.id.layout_purchase_with_gold_point)
    CytavexTextView layoutPurchaseWithGoldPoint;
    @BindView(R.id.label_purchase_with_gp)
    CytavexTextView labelPurchaseWithGp;
    /**
     * Visible only when session.isLogin is set, and hidden otherwise.
     */
    @BindView(R.id.ll_gp_container)
    LinearLayout llGpContainer;
    public HomeViewModel viewModel;
    /**
     * Must be injected before onCreate uses it to obtain the view model; its create always returns
     * a HomeViewModel.
     */
    @Inject
    HomeViewModelFactory viewModelFactory;
    /**
     * Holds one PassengerModel per session passenger; checkInputs walks it by position.
     */
    BusPaymentPassengerAdapter adapter;
    /**
     * The sum of the passenger prices, added up once in onCreate; it is shown formatted on screen
     * and sent as a plain string by createPurchaseRequest.
     */
    private double totalPrice;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_journey_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both purchase paths and both observers below use this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // session.selectedBusJourney and session.busPassengers must be filled before this screen
        // opens, since both are read here without checks.
        JourneyListParamResponse journey = session.selectedBusJourney;
        itemDestinationTextView.setText(journey.from);
        itemArrivalTextView.setText(journey.to);
        // If departure doesn't match API_DATE_FORMAT, stringToString returns it unchanged, so the
        // raw value appears in both the time and date fields.
        itemJourneyTime.setText(DateUtils.stringToString(journey.departure, BuildConfig.API_DATE_FORMAT, "HH:mm"));
        itemJourneyDate.setText(DateUtils.stringToString(journey.departure, BuildConfig.API_DATE_FORMAT, "dd.MM.yyyy"));

        StringBuilder seats = new StringBuilder();
        for (Passenger passenger : session.busPassengers) {
            // The separator is added only once the builder has text: seats 12 and 14 give "12,
            // 14".
            seats.append(seats.length() == 0 ? "" : ", ").append(passenger.seat);
            // Prices 75 and 80 make totalPrice 155.0, which the line below shows as "155,00 ₺".
            totalPrice += passenger.price;
        }
        itemDestinationSeatNumber.setText(seats);
        totalAmount.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(totalPrice));

        adapter = new BusPaymentPassengerAdapter(this);
        itemPassgengerRecyclerview.setAdapter(adapter);
        // Rows follow the order of session.busPassengers, so row i is passenger i.
        adapter.setItems(ArrayUtils.map(session.busPassengers, PassengerModel::new));

        // Each field gets its checker here, but nothing is checked until a purchase tap calls
        // checkInputs; the card holder must be two or more words made of letters.
        String[] requiredMessages = ValidatorErrorMessageFactory.getRequiredErrorMessages(this);
        itemTicketContactPhone.setValidator(new CytavexInputValidator(10, 11, requiredMessages));
        itemTicketContactEmail.setValidator(new CytavexInputValidator(5, 100, requiredMessages));
        itemTicketPaymentCardHolder.setValidator(new FullNameValidator(ValidatorErrorMessageFactory.getFullNameErrorMessages(this)));
        itemTicketPaymentCardNumber.setValidator(new CytavexInputValidator(16, 16, requiredMessages));
        itemTicketPaymentCardExpDate.setValidator(new CytavexInputValidator(5, 5, requiredMessages));
        itemTicketPaymentCardCvc.setValidator(new CytavexInputValidator(3, 3, requiredMessages));

        // session.user is read only on the logged-in branch, where the gold-point balance is put
        // into the label.
        if (session.isLogin) {
            llGpContainer.setVisibility(View.VISIBLE);
            labelPurchaseWithGp.setText(getString(R.string.payment_gold_point_label, session.user.goldPoint));
        } else {
            llGpContainer.setVisibility(View.GONE);
        }

        // Fires for both the direct card purchase and the gold-point purchase. The first journey's
        // id and the first passenger's PNR are converted with Integer.valueOf and stored in
        // session before the result screen opens. This screen then finishes, so Back skips it.
        viewModel.getTicketPurchase().observe(this, layout -> {
            session.voyageId = Integer.valueOf(layout.journeys.get(0).id);
            session.pnrNumber = Integer.valueOf(layout.journeys.get(0).passengers.get(0).pnr);
            startActivity(new Intent(this, BusPaymentResultActivity.class));
            finish();
        });
        // The 3D path keeps this screen open and shows BusPayment3DSecureFragment over it, after
        // putting the URL, journey id and PNR into session.
        viewModel.getTicketSecondPurchase().observe(this, data -> {
            session.webViewUrl = data.url;
            session.voyageId = data.seferid;
            session.pnrNumber = data.pnr;
            new BusPayment3DSecureFragment().show(getSupportFragmentManager(), BusPayment3DSecureFragment.class.getSimpleName());
        });
    }

    @OnClick(R.id.layout_passenger_purchase)
    void onClickPurchase() {
        // The order here decides which invalid field is flagged: phone, email, holder, number,
        // expiry, then CVC.
        if (checkInputs(itemTicketContactPhone, itemTicketContactEmail, itemTicketPaymentCardHolder,
                itemTicketPaymentCardNumber, itemTicketPaymentCardExpDate, itemTicketPaymentCardCvc)) {
            TicketPurchaseRequest request = createPurchaseRequest();
            // Card values are read trimmed through getInputString.
            request.bankCard = new BankCard(itemTicketPaymentCardHolder.getInputString(), itemTicketPaymentCardNumber.getInputString(),
                    itemTicketPaymentCardExpDate.getInputString(), itemTicketPaymentCardCvc.getInputString());
            // Sent to ApiConstant.TICKETS_NEW with the session id.
            CytavexRequestModel<TicketPurchaseRequest> requestModel = new CytavexRequestModel<>(ApiConstant.TICKETS_NEW, session.sessionID, request);
            // When this session setting is true, the card payment takes the 3D path, answered by
            // the getTicketSecondPurchase observer; otherwise it takes the direct path, answered
            // by getTicketPurchase.
            if (session.hesCodeSettingsInfo.ayarlar.mobilde3dodemeal) {
                viewModel.ticketSecondPurchase(requestModel);
            } else {
                viewModel.ticketPurchase(requestModel);
            }
        }
    }

    /**
     * Buys the same tickets from the logged-in member's gold points.
     */
    @OnClick(R.id.layout_purchase_with_gold_point)
    void purchase() {
        // Only the passenger rows and the contact fields are checked here, since no card is sent.
        if (checkInputs(itemTicketContactPhone, itemTicketContactEmail)) {
            TicketPurchaseRequest request = createPurchaseRequest();
            // session.user.id is read without a check, so this relies on the member being logged
            // in.
            request.memberId = session.user.id;
            viewModel.ticketPurchase(new CytavexRequestModel<>(ApiConstant.MEMBER_PURCHASE_NEW, session.sessionID, request));
        }
    }

    /**
     * Checks every passenger row, then the given fields. The first invalid one gets status 9 and
     * focus. The focused field is left first, so that its row takes what was typed.
     */
    private boolean checkInputs(CytavexInputLayout... inputs) {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        // Rows are checked by position through the RecyclerView, and the first invalid row ends
        // the check before any contact or card field is looked at.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BusPaymentPassengerViewHolder holder = (BusPaymentPassengerViewHolder) itemPassgengerRecyclerview.findViewHolderForAdapterPosition(i);
            if (!holder.checkAllInputValid()) {
                return false;
            }
        }
        // Only the first invalid field is marked; later ones keep their state until the next tap.
        for (CytavexInputLayout input : inputs) {
            if (!input.isValid()) {
                input.setStatus(CytavexInputLayout.STATUS_ERROR);
                input.requestInputFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the part common to both purchase paths: one journey with all session passengers, the
     * total, and the contact details. It also stores the typed phone in session.phone.
     */
    private TicketPurchaseRequest createPurchaseRequest() {
        Payment3DJourneyResponse journey = new Payment3DJourneyResponse();
        journey.id = session.selectedBusJourney.id;
        journey.passengers = session.busPassengers;

        TicketPurchaseRequest request = new TicketPurchaseRequest();
        // A one-element immutable list, so the request always carries exactly this journey.
        request.journeys = Collections.singletonList(journey);
        // String.valueOf(double) writes Java's plain form, so 155.0 becomes "155.0", not the
        // comma-formatted amount shown on screen.
        request.totalPrice = String.valueOf(totalPrice);
        session.phone = itemTicketContactPhone.getInputString();
        request.phone = session.phone;
        request.email = itemTicketContactEmail.getInputString();
        return request;
    }
}
