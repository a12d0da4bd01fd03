/*
 * Calls ClientApiService directly against the stub, one flow per test: search, buy-find-cancel, 3D
 * purchase, member account with gold points, and error paths. Each test gets a new client from
 * @Before and a fresh stub from AppTest, so seats sold or members created in one test are gone in
 * the next. The helpers build request models that share one fixed second argument and purchases of
 * one passenger on one journey. A seat check reads the seat map back from the stub, so a test can
 * confirm a purchase or a cancel by its effect on the seat.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cytavex.android.obiletpartnerapp.AppTest;
import com.cytavex.android.obiletpartnerapp.data.exception.ApiException;
import com.cytavex.android.obiletpartnerapp.data.exception.NetworkConnectionException;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsSecondLayoutData;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DJourneyResponse;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequest;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DRequestModel;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ClientApiServiceTest extends AppTest {

    private ClientApiService client;

    @Before
    public void createClient() {
        client = client();
    }

    /**
     * Wraps the method constant and the params with the same fixed second argument on every call.
     */
    private static <P> CytavexRequestModel<P> request(String method, P params) {
        return new CytavexRequestModel<>(method, "123456", params);
    }

    /**
     * A null memberId makes a guest purchase; the member test passes 1 and buys under
     * MEMBER_PURCHASE_NEW.
     */
    private static TicketPurchaseRequest purchase(String journeyId, int seat, Integer memberId) {
        Passenger passenger = new Passenger();
        passenger.name = "Ali Veli";
        passenger.identityno = "10000000146";
        passenger.gender = "male";
        passenger.seat = seat;
        Payment3DJourneyResponse journey = new Payment3DJourneyResponse();
        journey.id = journeyId;
        journey.passengers = Collections.singletonList(passenger);
        TicketPurchaseRequest request = new TicketPurchaseRequest();
        request.journeys = Collections.singletonList(journey);
        request.phone = "5550001122";
        request.memberId = memberId;
        return request;
    }

    private boolean seatSold(String journeyId, int seat) {
        JourneySeatsModel seats = new JourneySeatsModel();
        seats.journeyId = journeyId;
        // Seat numbers start at 1 and the layout list at 0, so seat 2 is layout.get(1); a seat
        // beyond the map throws IndexOutOfBoundsException.
        return client.getSeats(request(ApiConstant.JOURNEY_SEATS, seats)).blockingFirst().layout.get(seat - 1).sold;
    }

    private TicketFindRequest find(String pnr, String nameOrPhone) {
        TicketFindRequest find = new TicketFindRequest();
        find.pnr = pnr;
        find.fullnameORphone = nameOrPhone;
        return find;
    }

    @Test
    public void searchesStationsRoutesJourneysAndSeats() {
        // The station list accepts null params, and its first station must be İstanbul.
        assertEquals("İstanbul", client.getBusStations(request(ApiConstant.STATION_LIST, null)).blockingFirst().get(0).name);
        BusRoutesRequestParamsModel routes = new BusRoutesRequestParamsModel();
        routes.from = "İstanbul";
        assertEquals(Arrays.asList("Ankara", "İzmir"), client.getBusRoutes(request(ApiConstant.ROUTE_LIST, routes)).blockingFirst());
        JourneyListRequestParamsModel journeys = new JourneyListRequestParamsModel();
        journeys.from = "İstanbul";
        journeys.to = "İzmir";
        journeys.date = "2026-12-20";
        JourneyListParamResponse journey = client.getJourneys(request(ApiConstant.JOURNEY_LIST, journeys)).blockingFirst().get(0);
        assertEquals("102", journey.id);
        assertEquals("2026-12-20T22:00:00", journey.departure);
        // Seat 3 on that journey starts unsold, since this test buys nothing.
        assertFalse(seatSold("102", 3));
    }

    @Test
    public void buysFindsAndCancelsTicket() {
        // A guest purchase of seat 2 on journey 101; the reply carries the passenger's status,
        // price and PNR, and the find and cancel steps below reuse them.
        BusJourneyDetailsLayout bought = client.ticketPurchase(request(ApiConstant.TICKETS_NEW, purchase("101", 2, null))).blockingFirst();
        Passenger passenger = bought.journeys.get(0).passengers.get(0);
        assertEquals("SAT", passenger.status);
        assertEquals(150, passenger.price, 0);
        assertTrue(seatSold("101", 2));

        // One request serves both TICKET_FIND and TICKET_BY_PNR: the PNR plus the passenger's full
        // name.
        TicketFindRequest find = find(passenger.pnr, "Ali Veli");
        BusJourneyDetailsLayout found = client.ticketFind(request(ApiConstant.TICKET_FIND, find)).blockingFirst();
        assertEquals("Ankara", found.transactions.get(0).journey.to);
        assertEquals("10000000146", found.transactions.get(0).passengers.get(0).identityno);
        assertEquals(passenger.pnr, client.ticketByPnr(request(ApiConstant.TICKET_BY_PNR, find)).blockingFirst().get(0).pnr);

        CancelTicketRequest cancel = new CancelTicketRequest();
        cancel.pnr = passenger.pnr;
        cancel.seat = 2;
        assertTrue(client.cancelTicket(request(ApiConstant.TICKET_CANCEL, cancel)).blockingFirst().success);
        // Cancelling seat 2 under that PNR frees it again in the seat map.
        assertFalse(seatSold("101", 2));
    }

    @Test
    public void threeDPurchaseIsPaidOnceTheBankPageIsOpened() throws Exception {
        // With this setting on, TICKETS_NEW through ticketSecondPurchase answers with a bank url,
        // a journey id and a PNR instead of a finished ticket.
        stub.settings.addProperty("mobilde3dodemeal", true);
        BusJourneyDetailsSecondLayoutData data = client.ticketSecondPurchase(request(ApiConstant.TICKETS_NEW, purchase("101", 1, null))).blockingFirst();
        Payment3DRequest status = new Payment3DRequest();
        status.seferid = data.seferid;
        status.pnr = data.pnr;
        // The status request reuses the journey id and PNR from the purchase reply.
        Payment3DRequestModel<Payment3DRequest> model = new Payment3DRequestModel<>(ApiConstant.TICKET_STATUS, "123456", null, status);
        // The purchase is not yet paid before the bank page is opened.
        assertFalse(client.getPayment3DStatusResponse(model).blockingFirst().odeme);

        HttpURLConnection bank = (HttpURLConnection) new URL(data.url).openConnection();
        // Redirects are turned off so that the 302 and its Location can be read; getResponseCode
        // sends the request, and that visit is what marks the ticket paid.
        bank.setInstanceFollowRedirects(false);
        assertEquals(302, bank.getResponseCode());
        // The redirect target carries journey 101 and the PNR, the query that the 3D dialog later
        // parses from the Success url.
        assertEquals(stub.baseUrl() + "Success?seferid=101&pnr=" + data.pnr, bank.getHeaderField("Location"));
        assertTrue(client.getPayment3DStatusResponse(model).blockingFirst().odeme);
        // One seat at 150 gives a paid amount of 150.
        assertEquals(150, (int) client.getPayment3DStatusResponse(model).blockingFirst().tutar);
    }

    @Test
    public void registersLogsInResetsPasswordAndBuysWithGoldPoints() {
        MemberNewRequest member = new MemberNewRequest();
        member.name = "Can";
        member.surname = "Demir";
        member.email = "can@example.com";
        member.phone = "5559998877";
        member.password = "eski";
        // The id from registration must equal the id that login returns.
        int id = client.memberNew(request(ApiConstant.MEMBER_NEW, member)).blockingFirst().id;

        MemberValidRequest login = new MemberValidRequest();
        login.email = "can@example.com";
        login.password = "eski";
        assertEquals(id, (int) client.memberValid(request(ApiConstant.MEMBER_VALID, login)).blockingFirst().id);

        SendForgetPasswordRequest sms = new SendForgetPasswordRequest();
        sms.phone = "5559998877";
        assertTrue(client.sendForgetPass(request(ApiConstant.SEND_FORGOT_PASS, sms)).blockingFirst().success);
        ChangePasswordRequest change = new ChangePasswordRequest();
        change.phone = "5559998877";
        // smsCodes maps the phone to the code the stub sent, so the test can use it without an
        // SMS.
        change.code = stub.smsCodes.get("5559998877");
        change.password = "yeni";
        assertTrue(client.changePass(request(ApiConstant.MEMBER_SET_PASSWRD, change)).blockingFirst().success);
        login.password = "yeni";
        // Login with the new password now succeeds and returns the registered surname.
        assertEquals("Demir", client.memberValid(request(ApiConstant.MEMBER_VALID, login)).blockingFirst().surname);

        // Member 1 pays for seat 3 under MEMBER_PURCHASE_NEW; the 350 below is the 500 points that
        // the payment screen test shows for the member found by this email, less one 150 seat.
        client.ticketPurchase(request(ApiConstant.MEMBER_PURCHASE_NEW, purchase("101", 3, 1))).blockingFirst();
        FindMemberByMailRequest byMail = new FindMemberByMailRequest();
        byMail.email = "ayse@example.com";
        assertEquals(350, client.findyByMail(request(ApiConstant.FIND_BY_MAIL, byMail)).blockingFirst().goldPoint);
        TicketFindRequest list = new TicketFindRequest();
        list.memberId = 1;
        // The ticket list for memberId 1 returns the seat 3 purchase first.
        assertEquals(3, client.findMemeberPurchase(request(ApiConstant.MEMBER_TICKETS_LIST, list)).blockingFirst()
                .transactions.get(0).passengers.get(0).seat);
    }

    @Test
    public void errorPaths() {
        // An unknown PNR fails with an ApiException that holds the stub's message; awaitDone waits
        // up to five seconds for that error.
        client.ticketFind(request(ApiConstant.TICKET_FIND, find("999", "x"))).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && "Bilet bulunamadı.".equals(e.getMessage()));
        // A success without the data that the call needs: the station list has no seat map.
        client.getSeats(request(ApiConstant.STATION_LIST, new JourneySeatsModel())).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && "".equals(e.getMessage()));

        // Removing the active network makes the client's NetworkUtils report no connection, so the
        // call has already failed with NetworkConnectionException when test() returns, with no
        // wait needed.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        client.getBusStations(request(ApiConstant.STATION_LIST, null)).test().assertError(NetworkConnectionException.class);
    }
}
