/*
 * Declares the remote endpoints as a Retrofit interface whose methods each return an RxJava
 * Flowable of a typed response envelope. Every method posts its body to the same relative path
 * api/, so the URL never tells operations apart; only the body contents differ. Most bodies are
 * the generic CytavexRequestModel, parameterised by a request class. Each response wrapper is
 * parameterised by the payload types it carries. ClientApiService is the layer that calls these
 * methods and unwraps the envelopes into payload objects or errors.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsControlResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsSecondLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsSecondLayoutData;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.MemberResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DMainResponse;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequest;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DResponse;
import com.cytavex.android.obiletpartnerapp.data.model.SeatResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.SeatResponseSecondModel;
import com.cytavex.android.obiletpartnerapp.data.model.TicketResponseModel;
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

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. The relative path api/ is resolved against the
 * base URL of the Retrofit instance, and a Flowable return type needs an RxJava 2 call adapter
 * registered on that instance.
 */
public interface ApiService {

    /**
     * The body uses the raw CytavexRequestModel type, so nothing at compile time fixes which
     * parameter object travels inside it for this call.
     */
    @POST("api/")
    Flowable<CytavexResponseModel<Object,BusStation>> getBusStations(@Body CytavexRequestModel requestModel);

    @POST("api/")
    Flowable<CytavexResponseModel<BusRoutesRequestParamsModel,String>> getBusRoutes(@Body CytavexRequestModel<BusRoutesRequestParamsModel> requestModel);

    @POST("api/")
    Flowable<CytavexResponseModel<JourneyListRequestParamsModel, JourneyListParamResponse>> getJourneys(@Body CytavexRequestModel<JourneyListRequestParamsModel> requestModel);

    /**
     * The seat, purchase and find calls all decode into SeatResponseModel typed by their request
     * class. ClientApiService then reads layout, journeys or transactions from its data part,
     * depending on the call.
     */
    @POST("api/")
    Flowable<SeatResponseModel<JourneySeatsModel>> getSeats(@Body CytavexRequestModel<JourneySeatsModel> requestModel);

    /**
     * Takes the same TicketPurchaseRequest body type as ticketPurchase below, but decodes into
     * SeatResponseSecondModel, whose data carries the url field the client layer requires.
     */
    @POST("api/")
    Flowable<SeatResponseSecondModel<BusJourneyDetailsSecondLayoutData, BusJourneyDetailsSecondLayout>> ticketSecondPurchase(@Body CytavexRequestModel<TicketPurchaseRequest> requestModel);

    @POST("api/")
    Flowable<SeatResponseModel<TicketPurchaseRequest>> ticketPurchase(@Body CytavexRequestModel<TicketPurchaseRequest> requestModel);

    @POST("api/")
    Flowable<SeatResponseModel<TicketFindRequest>> ticketFind(@Body CytavexRequestModel<TicketFindRequest> requestModel);

    @POST("api/")
    Flowable<TicketResponseModel<TicketFindRequest>> ticketByPnr(@Body CytavexRequestModel<TicketFindRequest> requestModel);

    @POST("api/")
    Flowable<MemberResponseModel<MemberValidRequest>> memberValid(@Body CytavexRequestModel<MemberValidRequest> requestModel);

    @POST("api/")
    Flowable<MemberResponseModel<MemberNewRequest>> memberNew(@Body CytavexRequestModel<MemberNewRequest> requestModel);

    @POST("api/")
    Flowable<MemberResponseModel<SendForgetPasswordRequest>> sendForgetPass(@Body CytavexRequestModel<SendForgetPasswordRequest> requestModel);

    @POST("api/")
    Flowable<MemberResponseModel<ChangePasswordRequest>> changePass(@Body CytavexRequestModel<ChangePasswordRequest> requestModel);

    @POST("api/")
    Flowable<MemberResponseModel<FindMemberByMailRequest>> findByMail(@Body CytavexRequestModel<FindMemberByMailRequest> requestModel);

    @POST("api/")
    Flowable<AppSettingsControlResponseModel<AppSettingsResponseModel>> getHesCodeSetting(@Body CytavexRequestModel<AppSettingsControlRequestModel> requestModel);

    /**
     * Decodes into the same MemberResponseModel envelope as the member calls, so the client layer
     * reads a MemberDataModel from a cancellation reply.
     */
    @POST("api/")
    Flowable<MemberResponseModel<ChangePasswordRequest>> cancelTicket(@Body CytavexRequestModel<CancelTicketRequest> requestModel);

    /**
     * The only endpoint whose body is Payment3DRequestModel instead of CytavexRequestModel and
     * whose reply is a Payment3DMainResponse envelope.
     */
    @POST("api/")
    Flowable<Payment3DMainResponse<Payment3DResponse>> getPayment3DStatus(@Body Payment3DRequestModel<Payment3DRequest> requestModel);

}
