/*
 * Covers the 3D-secure dialog and the result screen that follows a purchase. showSecure opens the
 * dialog fragment directly on a payment screen once the session's webViewUrl is set. finishPage
 * plays a page load by calling the dialog WebView's client with a chosen url, which is how these
 * tests reach the bank-error, cancel and success branches without a browser. The full 3D test
 * instead starts from a purchase tap and follows the stub's real bank redirect, while the plain
 * test reads the result screen after a card purchase and its routes back to the launcher.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTest;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment.BusPayment3DSecureFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

public class BusPaymentResultActivityTest extends AppTest {

    /**
     * Must equal the tag the payment screen shows its 3D dialog under, because the full 3D test
     * finds the fragment by it.
     */
    private static final String TAG = "BusPayment3DSecureFragment";

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private DialogFragment showSecure(BusJourneyPaymentActivity payment) {
        payment.session.webViewUrl = stub.baseUrl() + "Success";
        new BusPayment3DSecureFragment().show(payment.getSupportFragmentManager(), TAG);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling commits the show transaction, so findFragmentByTag returns the new fragment.
        return (DialogFragment) payment.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private static void finishPage(DialogFragment secure, String url) {
        WebView webView = secure.getDialog().findViewById(R.id.payment_3d_secure_webView);
        // Calls onPageFinished on the WebViewClient the dialog installed, as if the page at url
        // had just loaded; the idle then runs what that posts.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeDSecureSuccessOpensTheResultFilledOncePaid() throws Exception {
        stub.settings.addProperty("mobilde3dodemeal", true);
        HomeActivity home = startHome();
        BusJourneyPaymentActivity payment = startPayment(home, 4);
        fillForm(payment, "Ali Veli", "10000000146");
        click(payment.layoutPassengerPurchase);
        await(() -> payment.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        int pnr = home.session.pnrNumber;
        DialogFragment secure = (DialogFragment) payment.getSupportFragmentManager().findFragmentByTag(TAG);
        WebView webView = secure.getDialog().findViewById(R.id.payment_3d_secure_webView);
        // The dialog loads the stub's 3D page for journey 101 and the session's PNR.
        assertEquals(stub.baseUrl() + "3d?seferid=101&pnr=" + pnr, shadowOf(webView).getLastLoadedUrl());

        // A result screen opened before the bank page is visited gets a status reply, but its
        // origin must stay empty because the ticket is unpaid.
        BusPaymentResultActivity unpaid = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        await(() -> unpaid.viewModel.getPayment3DStatusInfo().getValue() != null);
        // A wall-clock pause and an idle let any late work land before the empty check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", unpaid.itemJourneyTicketOrigin.getText().toString());

        // Reading the header sends the request, which marks the ticket paid at the stub and
        // returns the Success redirect.
        HttpURLConnection bank = (HttpURLConnection) new URL(home.session.webViewUrl).openConnection();
        bank.setInstanceFollowRedirects(false);
        // Cleared so that the next assertion proves finishPage reads the PNR back from the
        // redirect url.
        home.session.pnrNumber = null;
        finishPage(secure, bank.getHeaderField("Location"));
        assertEquals(pnr, (int) home.session.pnrNumber);
        // The journey id 101 comes from the same url's seferid.
        assertEquals(101, (int) home.session.voyageId);
        assertEquals(BusPaymentResultActivity.class.getName(), nextActivity(payment).getComponent().getClassName());
        // The payment screen finishes once it has started the result screen.
        assertTrue(payment.isFinishing());

        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        await(() -> result.itemJourneyTicketOrigin.length() > 0);
        assertEquals("İstanbul", result.itemJourneyTicketOrigin.getText().toString());
        assertEquals("Ankara", result.itemJourneyTicketDestination.getText().toString());
        assertEquals("20.12.2026", result.itemAmountDate.getText().toString());
        assertEquals("09:30", result.itemAmountTime.getText().toString());
        // The PNR is also copied to the session's first passenger.
        assertEquals(String.valueOf(pnr), home.session.busPassengers.get(0).pnr);
    }

    @Test
    public void plainPurchaseResultShowsTicketAndRowsAndGoesHome() throws Exception {
        HomeActivity home = startHome();
        BusJourneyPaymentActivity payment = startPayment(home, 1, 2);
        fillForm(payment, "Ali Veli", "10000000146", "Ayşe Kaya", "10000000146");
        click(payment.layoutPassengerPurchase);
        await(() -> nextActivity(payment) != null);

        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        await(() -> result.itemJourneyTicketOrigin.length() > 0);
        assertEquals("Ankara", result.itemJourneyTicketDestination.getText().toString());
        assertEquals("09:30", result.itemAmountTime.getText().toString());
        RecyclerView rows = result.passengerInfoRecyclerview;
        assertEquals(2, rows.getAdapter().getItemCount());
        android.view.View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ayşe Kaya", text(second, R.id.passenger_name_textview));
        assertEquals("150,00 ₺", text(second, R.id.passenger_amount_textview));
        assertEquals(" (Koltuk No:2)", text(second, R.id.passenger_seat_number));
        assertEquals(String.valueOf(home.session.pnrNumber), text(second, R.id.passenger_pnr_textview));

        // Drains the intent the purchase started, so the next read is the one the return tap
        // starts.
        shadowOf(result).getNextStartedActivity();
        click(result.findViewById(R.id.layout_passenger_return_ticket));
        Intent home2 = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home2.getComponent().getClassName());
        assertTrue(home.session.isReturn);
        // Reset so that the back press below must set isReturn again on its own.
        home.session.isReturn = false;
        result.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.session.isReturn);
    }

    @Test
    public void secureDialogBankErrorCancelBackAndSuccessUrls() throws Exception {
        BusJourneyPaymentActivity payment = startPayment(startHome(), 1);

        DialogFragment secure = showSecure(payment);
        // A BankError url closes the dialog and shows the payment-error alert.
        finishPage(secure, stub.baseUrl() + "BankError");
        assertEquals("Ödeme Hatası", ((TextView) latestAlert().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(secure.isAdded());

        secure = showSecure(payment);
        click(secure.getDialog().findViewById(R.id.payment_3d_secure_cancel_textView));
        AlertDialog confirm = latestAlert();
        assertEquals("Vazgeç", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Thread.sleep(200);
        // The positive button keeps the dialog open; the negative one below cancels it.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(secure.isAdded());

        click(secure.getDialog().findViewById(R.id.payment_3d_secure_cancel_textView));
        confirm = latestAlert();
        Thread.sleep(200);
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("İptal Et", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(secure.isAdded());
        // Cancelling shows a message that the payment was cancelled on request.
        assertEquals("İsteğiniz üzerine ödeme işleminiz iptal edilmiştir.",
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());

        secure = showSecure(payment);
        // Pressing back on the dialog closes it and shows the payment-cancel alert.
        secure.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(secure.isAdded());
        assertEquals("Ödeme İptal", ((TextView) latestAlert().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        secure = showSecure(payment);
        finishPage(secure, stub.baseUrl() + "Success?seferid=101&lang=tr");
        // A Success url without a pnr parameter keeps the dialog open.
        assertTrue(secure.isAdded());
        // The extra lang parameter and a fragment after the pnr still let it be read as 100001.
        finishPage(secure, stub.baseUrl() + "Success?seferid=101&pnr=100001&lang=tr#done");
        assertEquals(100001, (int) payment.session.pnrNumber);
        assertTrue(payment.isFinishing());
    }
}
