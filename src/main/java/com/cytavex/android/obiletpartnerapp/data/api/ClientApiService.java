/*
 * Wraps ApiService so callers receive plain payload objects or typed errors instead of response
 * envelopes. Each public method first asks NetworkUtils about connectivity; when there is none it
 * returns a stream that fails with NetworkConnectionException, and no request is built. Otherwise
 * it returns the matching ApiService Flowable, flatMapped through the same envelope rules. A
 * non-null error becomes an ApiException carrying the server message, a reply missing its required
 * payload becomes an ApiException with an empty message, and a valid reply emits its payload once.
 * The two injected collaborators are the only state, so methods can be called in any order.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.exception.ApiException;
import com.cytavex.android.obiletpartnerapp.data.exception.NetworkConnectionException;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsSecondLayoutData;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequest;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.CancelTicketRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.ChangePasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.FindMemberByMailRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneySeatsModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberNewRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SendForgetPasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;
import com.cytavex.android.obiletpartnerapp.util.NetworkUtils;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class ClientApiService {

    /**
     * The generated Retrofit implementation that performs the HTTP posts. This class never builds
     * request models itself; it only forwards the model it is given.
     */
    private ApiService apiService;
    /**
     * Queried once per method call, at the moment the stream is assembled, not each time the
     * returned Flowable is subscribed.
     */
    private NetworkUtils networkUtils;

    /**
     * Marked for constructor injection, so the injector supplies both collaborators. Neither is
     * checked for null here, so a missing one fails with a NullPointerException on the first
     * method call, not at construction.
     */
    @Inject
    public ClientApiService(ApiService apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /**
     * Connectivity is read while the stream is built, but the HTTP call runs only when the
     * Flowable is subscribed. A connection lost in between therefore surfaces as an error from the
     * Retrofit call rather than as NetworkConnectionException, and a Flowable kept and
     * resubscribed later never repeats this check.
     */
    public Flowable<List<BusStation>> getBusStations(CytavexRequestModel requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getBusStations(requestModel)
                    .flatMap(response -> {
                        // The error field is checked before data, so a reply carrying both an
                        // error and items still fails, with error.message as the exception text.
                        if (response.error == null){
                            if(response.data != null && response.data.items != null) {
                                // The declared return type forces items to be a List, so fromArray
                                // receives a single argument, emits it and completes. For a reply
                                // with 12 stations the subscriber gets one onNext holding all 12,
                                // not 12 separate emissions.
                                return Flowable.fromArray(response.data.items);
                            }
                            else {
                                // The empty message separates a well-formed reply that lacks its
                                // payload from a server-reported failure, whose own message is
                                // passed through instead.
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        // Returned without touching ApiService, so an offline call makes no request and the
        // subscriber gets onError as soon as it subscribes.
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Same envelope handling as getBusStations. An items list that is present but empty passes the
     * null check and is emitted as an empty list, not as an error.
     */
    public Flowable<List<String>> getBusRoutes(CytavexRequestModel<BusRoutesRequestParamsModel> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getBusRoutes(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.items != null) {
                                return Flowable.fromArray(response.data.items);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Same flow as getBusStations. The one emission is the full journey list, and an empty list
     * counts as success.
     */
    public Flowable<List<JourneyListParamResponse>> getJourneys(CytavexRequestModel<JourneyListRequestParamsModel> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getJourneys(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.items != null) {
                                return Flowable.fromArray(response.data.items);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Emits the whole data object, not one of its fields, but only after checking that its layout
     * is non-null. A reply whose data lacks a layout is treated the same as a missing payload.
     */
    public Flowable<BusJourneyDetailsLayout> getSeats(CytavexRequestModel<JourneySeatsModel> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getSeats(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.layout!= null) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Produces the same BusJourneyDetailsLayout type as getSeats but checks journeys instead of
     * layout. A purchase reply that has a layout but no journeys fails with an empty ApiException.
     */
    public Flowable<BusJourneyDetailsLayout> ticketPurchase(CytavexRequestModel<TicketPurchaseRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .ticketPurchase(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.journeys!= null) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Emits the data object only when its transactions field is present; a null data or a null
     * transactions both fail the same way.
     */
    public Flowable<BusJourneyDetailsLayout> ticketFind(CytavexRequestModel<TicketFindRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .ticketFind(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.transactions!= null) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Issues the same ticketFind request with the same transactions check as ticketFind, so for an
     * equal request model both methods give identical streams.
     */
    public Flowable<BusJourneyDetailsLayout> findMemeberPurchase(CytavexRequestModel<TicketFindRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .ticketFind(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data != null && response.data.transactions!= null) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Here data is itself the result list, so only a null list fails. An empty list is emitted as
     * a success, which leaves any caller that must treat zero tickets as not found to check the
     * size itself.
     */
    public Flowable<List<TicketByPnrResponse>> ticketByPnr(CytavexRequestModel<TicketFindRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .ticketByPnr(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data == null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Member replies emit data whenever it is non-null, without reading any success flag on it. A
     * rejection is seen as a failure here only if the server reports it through the error field.
     */
    public Flowable<MemberDataModel> memberValid(CytavexRequestModel<MemberValidRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .memberValid(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data == null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    public Flowable<MemberDataModel> memberNew(CytavexRequestModel<MemberNewRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .memberNew(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data == null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    public Flowable<MemberDataModel> changePass(CytavexRequestModel<ChangePasswordRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .changePass(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            // Unlike memberValid and memberNew, this path also requires
                            // data.success to be true. A reply with no error but success false
                            // fails with an empty ApiException, so every rejected change reaches
                            // the subscriber as onError.
                            if(response.data!= null&& response.data.success) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }
    /**
     * Decoded through the member envelope, so the emitted value is a MemberDataModel. Only a null
     * data fails; its success flag is not read on this path.
     */
    public Flowable<MemberDataModel> cancelTicket(CytavexRequestModel<CancelTicketRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .cancelTicket(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data == null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }
    /**
     * Uses the same null-only data check as memberValid, so any non-null member payload counts as
     * found.
     */
    public Flowable<MemberDataModel> findyByMail(CytavexRequestModel<FindMemberByMailRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .findByMail(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data == null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    public Flowable<MemberDataModel> sendForgetPass(CytavexRequestModel<SendForgetPasswordRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .sendForgetPass(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            // Like changePass, this requires both non-null data and data.success.
                            // For example, a reply with error null and success false ends in
                            // ApiException("") rather than an emission.
                            if(response.data!= null&& response.data.success) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Emits the settings payload whenever error is null and data is present. The values inside the
     * settings are not examined here.
     */
    public Flowable<AppSettingsModel> getHesCodeSetting(CytavexRequestModel<AppSettingsControlRequestModel> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getHesCodeSetting(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            if(response.data== null) {
                                return Flowable.error(new ApiException(""));
                            }
                            else {
                                return Flowable.fromArray(response.data);
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    public Flowable<BusJourneyDetailsSecondLayoutData> ticketSecondPurchase(CytavexRequestModel<TicketPurchaseRequest> requestModel){
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .ticketSecondPurchase(requestModel)
                    .flatMap(response -> {
                        if (response.error == null){
                            // Success here means the data carries a url. A reply that has data but
                            // no url fails with an empty ApiException, so each emitted item is
                            // known to have a non-null url.
                            if(response.data!= null && response.data.url!= null) {
                                return Flowable.fromArray(response.data);
                            }
                            else {
                                return Flowable.error(new ApiException(""));
                            }
                        }
                        else {
                            return Flowable.error(new ApiException(response.error.message));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }

    /**
     * Unlike every other method here, no error field is read on this path. Only data decides the
     * outcome: any reply with data emits it, and a reply without data fails with an empty message.
     */
    public Flowable<Payment3DResponse> getPayment3DStatusResponse(Payment3DRequestModel<Payment3DRequest> requestModel) {
        if (networkUtils.isThereInternetConnection()) {
            return this.apiService
                    .getPayment3DStatus(requestModel)
                    .flatMap(response -> {
                        if (response.data != null) {
                            return Flowable.fromArray(response.data);
                        }
                         else {
                            return Flowable.error(new ApiException(""));
                        }
                    });
        }
        return Flowable.error(new NetworkConnectionException());
    }


}
