/*
 * Shared base for the Robolectric tests: each test gets its own stub API server, and the static
 * helpers drive the app against it on the main looper. A test usually calls startHome first,
 * because the later helpers read and write the session it returns. startPayment fills that session
 * with a journey and passengers before it builds the payment screen, and fillForm, type and click
 * then drive that screen. await and click idle the main looper so that posted work runs while
 * background calls finish.
 */
package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.data.api.ApiConstant;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.di.AppModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyPaymentActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.stub.StubApiServer;
import com.cytavex.android.obiletpartnerapp.util.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts a fresh stub API server for each test and points the app at it with api.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubApiServer stub;

    @Before
    public void startStub() throws Exception {
        stub = new StubApiServer();
        // Set before any activity or client is built in the test, so both are built against this
        // run's server.
        System.setProperty("api.url", stub.baseUrl());
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /**
     * Runs the main looper until the condition holds, while the io threads answer.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms and idling the looper on each pass, which gives a
        // condition about five seconds plus idle time; the check runs before each sleep, so a
        // condition that already holds returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition made true by the last idle still
        // passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Starts the launcher and waits for the settings it loads; returns the app's session.
     */
    protected static HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The settings arrive asynchronously; returning earlier would leave hesCodeSettingsInfo
        // null for tests that read or change it.
        await(() -> home.session.hesCodeSettingsInfo != null);
        return home;
    }

    protected static ClientApiService client() {
        // Builds a new client on each call; its NetworkUtils reads the app's connectivity, which
        // is why switching off the shadow network makes its calls fail.
        return new ClientApiService(AppModule.provideApiService(), new NetworkUtils(RuntimeEnvironment.getApplication()));
    }

    /**
     * Clicks, then lets the click debouncer re-enable itself.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextActivity(Activity activity) {
        // Peeks without consuming, so await and a later assertion see the same intent; it is null
        // while nothing has been started.
        return shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * Puts the stub's 09:30 İstanbul-Ankara journey and a passenger per seat into the session, then
     * opens the payment screen.
     */
    protected static BusJourneyPaymentActivity startPayment(HomeActivity home, int... seats) {
        JourneyListRequestParamsModel search = new JourneyListRequestParamsModel();
        search.from = "İstanbul";
        search.to = "Ankara";
        search.date = "2026-12-20";
        home.session.selectedBusJourney = client().getJourneys(new CytavexRequestModel<>(ApiConstant.JOURNEY_LIST, "1", search)).blockingFirst().get(0);
        home.session.busPassengers = new ArrayList<>();
        for (int seat : seats) {
            Passenger passenger = new Passenger();
            passenger.seat = seat;
            // At 150 per seat, two seats make the 300 total that the payment screen shows.
            passenger.price = 150;
            passenger.gender = seat == 1 ? "female" : "male";
            home.session.busPassengers.add(passenger);
        }
        // Built only after the session holds the journey and passengers, since the screen shows
        // them once it is set up.
        return Robolectric.buildActivity(BusJourneyPaymentActivity.class).setup().get();
    }

    protected static View row(BusJourneyPaymentActivity payment, int position) {
        RecyclerView rows = payment.findViewById(R.id.item_passgenger_recyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be a visible row.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static CytavexInputLayout type(View root, int id, String text) {
        CytavexInputLayout field = root.findViewById(id);
        // Focus comes first, then the text, as when a user types; the field is returned so callers
        // can check its error and focus.
        field.requestInputFocus();
        field.getInputEditText().setText(text);
        return field;
    }

    /**
     * Types a name and T.C. number per row, then the contact and card fields.
     */
    protected static void fillForm(BusJourneyPaymentActivity payment, String... namesAndTcs) {
        // Arguments come in name and number pairs, so i = 0 fills row 0 and i = 2 fills row 1; an
        // odd count fails on namesAndTcs[i + 1].
        for (int i = 0; i < namesAndTcs.length; i += 2) {
            type(row(payment, i / 2), R.id.item_ticket_contact_name, namesAndTcs[i]);
            type(row(payment, i / 2), R.id.item_ticket_contact_tckn, namesAndTcs[i + 1]);
        }
        // The contact and card fields sit outside the passenger rows, so they are looked up from
        // the whole window.
        View screen = payment.getWindow().getDecorView();
        type(screen, R.id.item_ticket_contact_phone, "5550001122");
        type(screen, R.id.item_ticket_contact_email, "ali@example.com");
        type(screen, R.id.item_ticket_payment_card_holder, "Ali Veli");
        type(screen, R.id.item_ticket_payment_card_number, "4111111111111111");
        type(screen, R.id.item_ticket_payment_card_exp_date, "12/28");
        type(screen, R.id.item_ticket_payment_card_cvc, "123");
    }
}
