/*
 * Shows shared components on a started launcher and checks what they display and how taps are
 * handed on: the stops bottom sheet, the popup dialog and the found-ticket list adapter. Each test
 * starts from startHome, so the settings are loaded before the adapter reads them, and
 * cancelLabelAndContainerRules changes one setting on that loaded session. showTickets hosts the
 * adapter in a RecyclerView set as the launcher's content and idles the looper so its rows are
 * bound before the test reads them.
 */
package com.cytavex.android.obiletpartnerapp.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTest;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.PopupDialog;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.FindTicketListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/**
 * The components that other screens show, each shown here by the launcher.
 */
public class ComponentTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void stopsSheetShowsOneTabARowPerStopAndCloses() throws Exception {
        HomeActivity home = startHome();
        SeatSelectionDetailInfoBottomSheetFragment sheet = new SeatSelectionDetailInfoBottomSheetFragment();
        Bundle arguments = new Bundle();
        // Stops are passed as a JSON array string under the bundle key, and two stops should give
        // two rows.
        arguments.putString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS, "[{\"name\":\"Ankara\",\"time\":\"09:30\"},{\"name\":\"Bolu\",\"time\":\"12:00\"}]");
        sheet.setArguments(arguments);
        sheet.show(home.getSupportFragmentManager(), "stops");
        // Idling runs the fragment transaction so that the dialog and its views exist.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = sheet.getDialog();
        TabLayout tabs = dialog.findViewById(R.id.detail_info_tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Duraklar", tabs.getTabAt(0).getText().toString());
        RecyclerView stops = dialog.findViewById(R.id.detail_info_recyclerView);
        assertEquals(2, stops.getAdapter().getItemCount());
        assertEquals("Bolu", text(stops.findViewHolderForAdapterPosition(1).itemView, R.id.stop_name_textView));
        assertEquals("12:00", text(stops.findViewHolderForAdapterPosition(1).itemView, R.id.stop_time_textView));
        int screenHeight = home.getResources().getDisplayMetrics().heightPixels;
        // The sheet's height is 60% of the screen height, truncated to int: a 1000 px screen gives
        // 600.
        assertEquals((int) (screenHeight * 0.6f), dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet).getLayoutParams().height);

        click(dialog.findViewById(R.id.detail_info_close_imageView));
        // The close tap removes the fragment rather than only hiding it.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void popupShowsItsContainerAfterOneSecondAndCloses() throws Exception {
        PopupDialog popup = new PopupDialog(startHome());
        popup.show();
        View container = popup.findViewById(R.id.popup_container);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.popup_img).getVisibility());
        assertEquals(View.GONE, container.getVisibility());

        // Advancing the paused main looper's clock by 1000 ms runs the delayed task that reveals
        // the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, container.getVisibility());
        click(popup.findViewById(R.id.popup_close));
        assertFalse(popup.isShowing());
    }

    /**
     * Status and the two cancel flags set here decide the cancel label and container rules tested
     * below.
     */
    private static Passenger passenger(int seat, String status, boolean showCancelBtn, boolean isForbidCancellation) {
        Passenger passenger = new Passenger();
        passenger.name = "Yolcu " + seat;
        passenger.seat = seat;
        passenger.price = 150;
        passenger.status = status;
        passenger.showCancelBtn = showCancelBtn;
        passenger.isForbidCancellation = isForbidCancellation;
        return passenger;
    }

    private static RecyclerView showTickets(HomeActivity home, FindTicketListAdapter.FindTicketCancelListener listener, Passenger... passengers) {
        FindTicketListAdapter adapter = new FindTicketListAdapter(home, listener);
        RecyclerView rows = new RecyclerView(home);
        rows.setLayoutManager(new LinearLayoutManager(home));
        rows.setAdapter(adapter);
        // Each Passenger is wrapped in a PassengerModel before it reaches the adapter.
        adapter.setItems(ArrayUtils.map(Arrays.asList(passengers), PassengerModel::new));
        // Set as content so that the RecyclerView is measured and laid out; without a layout,
        // findViewHolderForAdapterPosition would return null.
        home.setContentView(rows);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    @Test
    public void foundTicketRowsShowPassengersAndHandOnTheCancelTap() throws Exception {
        HomeActivity home = startHome();
        // The row's PNR text comes from the session, since the passengers here carry none.
        home.session.ticketPnr = "100001";
        // An array lets the lambda record the passenger and position, because a lambda cannot
        // assign local variables.
        Object[] cancelled = new Object[2];
        Passenger second = passenger(2, "REZ", true, false);
        RecyclerView rows = showTickets(home, (passenger, position) -> {
            cancelled[0] = passenger;
            cancelled[1] = position;
        }, passenger(1, "SAT", true, false), second);

        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Yolcu 1", text(row, R.id.passenger_name_textview));
        // The price of 150 is shown with a comma decimal and the lira sign.
        assertEquals("150,00 ₺", text(row, R.id.passenger_amount_textview));
        assertEquals(" (Koltuk No:1)", text(row, R.id.passenger_seat_number));
        assertEquals("100001", text(row, R.id.passenger_pnr_textview));
        assertEquals(View.VISIBLE, row.findViewById(R.id.cancel_button_container).getVisibility());

        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_cancel_one_ticket));
        assertSame(second, cancelled[0]);
        // The tap on the second row's cancel layout hands on that exact Passenger object and
        // adapter position 1.
        assertEquals(1, cancelled[1]);
    }

    @Test
    public void cancelLabelAndContainerRules() throws Exception {
        HomeActivity home = startHome();
        // Turning this setting off on the loaded session should hide the cancel button container
        // on every row.
        home.session.hesCodeSettingsInfo.ayarlar.cancelButtonVisibility = false;
        RecyclerView rows = showTickets(home, null, passenger(1, "SAT", true, false), passenger(2, "REZ", true, false),
                passenger(3, "SAT", false, true), passenger(4, "SAT", false, false));

        // Expected cancel label per row: SAT with showCancelBtn is hidden, REZ with showCancelBtn
        // is shown, SAT with cancellation forbidden is hidden, and SAT with neither flag is shown.
        int[] expected = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < expected.length; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("row " + i, expected[i], row.findViewById(R.id.passenger_cancel_textview).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.cancel_button_container).getVisibility());
        }
    }
}
