/*
 * Drives the payment screen from startPayment through fillForm and a purchase tap, then checks the
 * outcome by asking the stub directly. Card purchase, gold-point purchase and field validation
 * each get a test. Login is done by writing the stub's member reply into the session before the
 * screen is built. The gold-point checks reread the member's points from the stub rather than from
 * the screen.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.AppTest;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.api.ApiConstant;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.FindMemberByMailRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class BusJourneyPaymentActivityTest extends AppTest {

    private void loginAyse(HomeActivity home) {
        MemberValidRequest login = new MemberValidRequest();
        login.email = "ayse@example.com";
        login.password = "gizli123";
        // Sets both user and isLogin on the session before startPayment builds the screen.
        home.session.user = client().memberValid(new CytavexRequestModel<>(ApiConstant.MEMBER_VALID, "1", login)).blockingFirst();
        home.session.isLogin = true;
    }

    private int ayseGoldPoints() {
        FindMemberByMailRequest byMail = new FindMemberByMailRequest();
        byMail.email = "ayse@example.com";
        return client().findyByMail(new CytavexRequestModel<>(ApiConstant.FIND_BY_MAIL, "1", byMail)).blockingFirst().goldPoint;
    }

    @Test
    public void cardPurchaseBuysTheSeatsAndOpensTheResult() throws Exception {
        HomeActivity home = startHome();
        BusJourneyPaymentActivity payment = startPayment(home, 1, 2);

        assertEquals("İstanbul", payment.itemDestinationTextView.getText().toString());
        assertEquals("Ankara", payment.itemArrivalTextView.getText().toString());
        assertEquals("09:30", payment.itemJourneyTime.getText().toString());
        assertEquals("20.12.2026", payment.itemJourneyDate.getText().toString());
        // Seats 1 and 2 are joined as a list, and two seats at 150 make 300, shown with a comma
        // decimal.
        assertEquals("1, 2", payment.itemDestinationSeatNumber.getText().toString());
        assertEquals("300,00 ₺", payment.totalAmount.getText().toString());
        assertEquals("(1 - Kadın) YOLCU", ((TextView) row(payment, 0).findViewById(R.id.item_passenger_number)).getText().toString());
        // The HES field shows on the second row; StartTest finds that the stub's settings make the
        // HES check required.
        assertEquals(View.VISIBLE, row(payment, 1).findViewById(R.id.item_ticket_contact_hes).getVisibility());
        // Without login and without the 3D setting, the gold-point option stays hidden.
        assertEquals(View.GONE, payment.llGpContainer.getVisibility());

        fillForm(payment, "Ali Veli", "10000000146", "Ayşe Kaya", "10000000146");
        click(payment.layoutPassengerPurchase);
        await(() -> nextActivity(payment) != null);

        assertEquals(BusPaymentResultActivity.class.getName(), nextActivity(payment).getComponent().getClassName());
        // The contact phone reaches the session on a successful purchase, and the invalid-field
        // test checks that it stays null otherwise.
        assertEquals("5550001122", home.session.phone);
        TicketFindRequest find = new TicketFindRequest();
        find.pnr = String.valueOf(home.session.pnrNumber);
        find.fullnameORphone = "5550001122";
        // The PNR saved in the session plus the contact phone find the ticket, whose second
        // passenger carries the name typed into row 1.
        List<Passenger> sold = client().ticketFind(new CytavexRequestModel<>(ApiConstant.TICKET_FIND, "1", find)).blockingFirst()
                .transactions.get(0).passengers;
        assertEquals("Ayşe Kaya", sold.get(1).name);
        assertEquals("10000000146", sold.get(1).identityno);
        assertEquals("SAT", sold.get(0).status);
    }

    @Test
    public void goldPointPurchaseIsPaidFromTheMembersPoints() throws Exception {
        stub.settings.addProperty("mobilde3dodemeal", true);
        HomeActivity home = startHome();
        loginAyse(home);
        BusJourneyPaymentActivity payment = startPayment(home, 1, 2);
        // With the setting on and a member logged in, the gold-point option shows the member's 500
        // points.
        assertEquals(View.VISIBLE, payment.llGpContainer.getVisibility());
        assertEquals("Gold puanınız: 500", payment.labelPurchaseWithGp.getText().toString());

        fillForm(payment, "Ali Veli", "10000000146", "Ayşe Kaya", "10000000146");
        click(payment.layoutPurchaseWithGoldPoint);
        await(() -> nextActivity(payment) != null);
        // Consumes the intent this purchase started, so the null check on the second screen below
        // can only see a new one.
        shadowOf(payment).getNextStartedActivity();
        // Two seats at 150 cost 300 points: 500 − 300 = 200.
        assertEquals(200, ayseGoldPoints());
        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        // The result screen for this purchase must fill its origin text before the second attempt
        // starts.
        await(() -> result.itemJourneyTicketOrigin.length() > 0);

        BusJourneyPaymentActivity again = startPayment(home, 3, 4);
        fillForm(again, "Ali Veli", "10000000146", "Ayşe Kaya", "10000000146");
        click(again.layoutPurchaseWithGoldPoint);
        // Seats 3 and 4 would cost another 300 against the 200 left, so a dialog reports that the
        // points are short and the result screen is not opened.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Gold puanınız bu alım için yetersiz.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(nextActivity(again));
        // The refused attempt leaves the points at 200.
        assertEquals(200, ayseGoldPoints());
    }

    @Test
    public void invalidFieldStopsThePurchaseAndTakesFocus() throws Exception {
        HomeActivity home = startHome();
        BusJourneyPaymentActivity payment = startPayment(home, 1, 2);
        // Only the last digit of the second number differs from the valid one, and that is enough
        // to fail the check.
        fillForm(payment, "Ali Veli", "10000000146", "Ayşe Kaya", "10000000147");
        click(payment.layoutPassengerPurchase);

        CytavexInputLayout tckn = row(payment, 1).findViewById(R.id.item_ticket_contact_tckn);
        assertEquals("Geçersiz T.C. kimlik numarası.", tckn.getError().toString());
        assertTrue(tckn.getInputEditText().isFocused());

        type(row(payment, 1), R.id.item_ticket_contact_tckn, "10000000146");
        CytavexInputLayout name = type(row(payment, 0), R.id.item_ticket_contact_name, "");
        click(payment.layoutPassengerPurchase);
        assertEquals("Ad soyad zorunludur.", name.getError().toString());
        assertTrue(name.getInputEditText().isFocused());
        // Fixing the number clears its error on the next tap, while the empty name now takes the
        // error and the focus.
        assertNull(tckn.getError());

        type(row(payment, 0), R.id.item_ticket_contact_name, "Ali Veli");
        // A two-digit CVC is refused.
        CytavexInputLayout cvc = type(payment.getWindow().getDecorView(), R.id.item_ticket_payment_card_cvc, "12");
        click(payment.layoutPassengerPurchase);
        assertEquals("Geçersiz değer.", cvc.getError().toString());
        // A short wall-clock pause and an idle give any background purchase time to start, so the
        // null checks show that nothing was submitted.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextActivity(payment));
        assertNull(home.session.phone);
    }
}
