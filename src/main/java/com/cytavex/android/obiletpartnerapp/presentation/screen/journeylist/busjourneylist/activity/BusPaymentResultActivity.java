/*
 * Shows the result of a bus ticket purchase. It looks up the ticket by the session's PNR and phone
 * and fills the origin, destination, journey date and time from the first returned transaction. It
 * also lists the session's passengers. When the session settings flag mobilde3dodemeal is set, it
 * first requests the 3D payment status and looks up the ticket only if that response's odeme is
 * true; in that case it also stores the ticket response in the session and copies the PNR onto
 * each passenger. Results arrive through HomeViewModel LiveData observed with this activity as
 * lifecycle owner. The return button and the back key both lead to HomeActivity.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.BuildConfig;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.api.ApiConstant;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequest;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusPaymentResultAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.List;

import javax.inject.Inject;

public class BusPaymentResultActivity extends CytavexActivity {

    @BindView(R.id.ticket_detail_container)
    LinearLayout ticketDetailContainer;
    @BindView(R.id.passenger_info_recyclerview)
    CytavexRecyclerView passengerInfoRecyclerview;
    @BindView(R.id.item_journey_ticket_origin)
    CytavexTextView itemJourneyTicketOrigin;
    @BindView(R.id.item_journey_ticket_destination)
    CytavexTextView itemJourneyTicketDestination;
    @BindView(R.id.item_amount_date)
    CytavexTextView itemAmountDate;
    @BindView(R.id.item_amount_time)
    CytavexTextView itemAmountTime;
    /**
     * Created once in onCreate and filled only from the session's passengers, not from the ticket
     * lookup.
     */
    BusPaymentResultAdapter adapter;
    public HomeViewModel viewModel;
    @Inject
    HomeViewModelFactory viewModelFactory;
    /**
     * Written only in the 3D branch's ticket observer; holds the first transaction of the latest
     * response.
     */
    TicketFindResponse ticketFindResponse;
    String token = "497374616e62756c";
    /**
     * Built only when the 3D payment check is enabled; otherwise it stays null.
     */
    private Payment3DRequest payment3DRequest;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_payment_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must already be injected here; ViewModelProviders keeps the same
        // HomeViewModel for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // Built once and shared by both branches; the PNR is stored as a string here, while the 3D
        // request takes session.pnrNumber unconverted.
        TicketFindRequest ticketFindRequest = new TicketFindRequest();
        ticketFindRequest.pnr = String.valueOf(session.pnrNumber);
        ticketFindRequest.fullnameORphone = session.phone;

        // Chooses between checking the 3D payment before the ticket lookup and looking the ticket
        // up straight away.
        if(session.hesCodeSettingsInfo.ayarlar.mobilde3dodemeal){

            payment3DRequest = new Payment3DRequest();
            payment3DRequest.seferid= session.voyageId;
            payment3DRequest.pnr = session.pnrNumber;

            // The status request pairs the TICKET_STATUS action with the session id, the token
            // field and the voyage id and PNR.
            Payment3DRequestModel<Payment3DRequest> model3D = new Payment3DRequestModel<>(ApiConstant.TICKET_STATUS
                    ,session.sessionID,token,payment3DRequest);

            viewModel.getTicketPayment3DStatus(model3D);

            viewModel.getPayment3DStatusInfo().observe(this, payment3DResponse -> {

                // When odeme is false nothing more happens, so the header texts keep whatever the
                // layout shows.
                if(payment3DResponse.odeme){

                    CytavexRequestModel<TicketFindRequest> ticketFindRequestModel = new CytavexRequestModel<>(ApiConstant.TICKET_FIND
                            , session.sessionID, ticketFindRequest);
                    viewModel.ticketFind(ticketFindRequestModel);

                    viewModel.getTickets().observe(this, layout -> {
                        // Only the first transaction is read; the whole response is also kept in
                        // session.ticketResponse for later screens.
                        ticketFindResponse = layout.transactions.get(0);
                        session.ticketResponse = layout;
                        itemJourneyTicketOrigin.setText(ticketFindResponse.journey.from);
                        itemJourneyTicketDestination.setText(ticketFindResponse.journey.to);
                        // The same journey.date string is parsed with the API format twice, once
                        // for the day as dd.MM.yyyy and once for the clock time as HH:mm.
                        itemAmountDate.setText(DateUtils.stringToString(ticketFindResponse.journey.date, BuildConfig.API_DATE_FORMAT, "dd.MM.yyyy"));
                        itemAmountTime.setText(DateUtils.stringToString(ticketFindResponse.journey.date, BuildConfig.API_DATE_FORMAT, "HH:mm"));
                    });

                }

            });

            // Runs right after the observers are registered, without waiting for the payment
            // result, and before the list mapping below, so the passengers handed to
            // PassengerModel already carry the PNR as a string.
            for(int i=0; i<session.busPassengers.size(); i++){
                session.busPassengers.get(i).pnr = String.valueOf(session.pnrNumber);
            }

        }else{
            // Without the 3D check the ticket is requested at once, and the response is kept
            // neither in the session nor in a field.
            CytavexRequestModel<TicketFindRequest> ticketFindRequestModel = new CytavexRequestModel<>(ApiConstant.TICKET_FIND
                    , session.sessionID, ticketFindRequest);
            viewModel.ticketFind(ticketFindRequestModel);

            viewModel.getTickets().observe(this, layout -> {
                TicketFindResponse response = layout.transactions.get(0);
                itemJourneyTicketOrigin.setText(response.journey.from);
                itemJourneyTicketDestination.setText(response.journey.to);
                itemAmountDate.setText(DateUtils.stringToString(response.journey.date, BuildConfig.API_DATE_FORMAT, "dd.MM.yyyy"));
                itemAmountTime.setText(DateUtils.stringToString(response.journey.date, BuildConfig.API_DATE_FORMAT, "HH:mm"));
            });
        }


        adapter = new BusPaymentResultAdapter(this);
        passengerInfoRecyclerview.setAdapter(adapter);
        passengerInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Each session passenger is turned into a PassengerModel at creation time, whatever the
        // ticket lookup returns.
        List<PassengerModel> list = ArrayUtils.map(session.busPassengers, PassengerModel::new);
        adapter.setItems(list);

    }

    @OnClick(R.id.layout_passenger_return_ticket)
    void onReturnClick() {
        // The flag is set on the shared session before leaving so HomeActivity can read it; finish
        // removes this screen, so going back from home does not return here.
        session.isReturn = true;
        startActivity(new Intent(BusPaymentResultActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back navigation so that back behaves exactly like the return
        // button.
        session.isReturn = true;
        startActivity(new Intent(BusPaymentResultActivity.this, HomeActivity.class));
        finish();
    }
}
