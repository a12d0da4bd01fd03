/*
 * View model that runs API calls through the client service and exposes each result as LiveData.
 * Every call goes through load, which writes each value to the LiveData for that call and any
 * failure to the shared error LiveData. Observers read the results through getters typed as
 * read-only LiveData. Subscriptions live until the view model is cleared.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsSecondLayoutData;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequest;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends each call on the io scheduler and posts its result, or its error, on the main thread.
 */
public class HomeViewModel extends ViewModel {

    private final ClientApiService clientApiService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared by every call, so an observer cannot tell which request failed; it holds only the
     * latest error.
     */
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final MutableLiveData<AppSettingsModel> appSettings = new MutableLiveData<>();
    /**
     * Each call has its own LiveData, so a result from one call does not trigger observers of
     * another, even where the types match, as with ticketPurchase and tickets.
     */
    private final MutableLiveData<BusJourneyDetailsLayout> ticketPurchase = new MutableLiveData<>();
    private final MutableLiveData<BusJourneyDetailsSecondLayoutData> ticketSecondPurchase = new MutableLiveData<>();
    private final MutableLiveData<Payment3DResponse> payment3DStatusInfo = new MutableLiveData<>();
    private final MutableLiveData<BusJourneyDetailsLayout> tickets = new MutableLiveData<>();

    public HomeViewModel(ClientApiService clientApiService) {
        this.clientApiService = clientApiService;
    }

    private <T> void load(Flowable<T> call, MutableLiveData<T> result) {
        // Observing on the main thread is what allows setValue here, since setValue throws when
        // called off the main thread. Each value replaces the previous one; calling a method twice
        // runs two requests into the same LiveData, and the later result wins.
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, error::setValue));
    }

    public void getHesCodeSetting(CytavexRequestModel<AppSettingsControlRequestModel> requestModel) {
        load(clientApiService.getHesCodeSetting(requestModel), appSettings);
    }

    public void ticketPurchase(CytavexRequestModel<TicketPurchaseRequest> requestModel) {
        load(clientApiService.ticketPurchase(requestModel), ticketPurchase);
    }

    public void ticketSecondPurchase(CytavexRequestModel<TicketPurchaseRequest> requestModel) {
        load(clientApiService.ticketSecondPurchase(requestModel), ticketSecondPurchase);
    }

    /**
     * This call uses the Payment3DRequestModel envelope rather than CytavexRequestModel.
     */
    public void getTicketPayment3DStatus(Payment3DRequestModel<Payment3DRequest> requestModel) {
        load(clientApiService.getPayment3DStatusResponse(requestModel), payment3DStatusInfo);
    }

    public void ticketFind(CytavexRequestModel<TicketFindRequest> requestModel) {
        load(clientApiService.ticketFind(requestModel), tickets);
    }

    /**
     * Returned as LiveData so that only this view model can set the value.
     */
    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<AppSettingsModel> getAppSettings() {
        return appSettings;
    }

    public LiveData<BusJourneyDetailsLayout> getTicketPurchase() {
        return ticketPurchase;
    }

    public LiveData<BusJourneyDetailsSecondLayoutData> getTicketSecondPurchase() {
        return ticketSecondPurchase;
    }

    public LiveData<Payment3DResponse> getPayment3DStatusInfo() {
        return payment3DStatusInfo;
    }

    public LiveData<BusJourneyDetailsLayout> getTickets() {
        return tickets;
    }

    @Override
    protected void onCleared() {
        // Disposes in-flight calls so they do not post to LiveData after the view model is gone.
        disposables.clear();
    }
}
