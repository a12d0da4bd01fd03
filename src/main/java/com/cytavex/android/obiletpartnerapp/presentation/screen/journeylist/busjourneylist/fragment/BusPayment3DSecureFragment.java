/*
 * Shows a bank 3-D Secure payment page in a WebView inside a dialog and turns the page's URLs into
 * the payment outcome. onDialogCreated copies the URL from the session, and onDialogLoad
 * configures the WebView, installs a client and loads that URL. The client hides the page as soon
 * as a URL containing "Success" or "BankError" starts loading. When such a page finishes, it
 * either parses the voyage id and PNR into the session and opens the result screen, or shows an
 * error and closes. The cancel link and cancelling the dialog both end the flow with a
 * cancellation alert.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyPaymentActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusPaymentResultActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusPayment3DSecureFragment extends CytavexDialogFragment {

    @BindView(R.id.payment_3d_secure_webView)
    WebView webView;
    @BindView(R.id.payment_3d_secure_cancel_textView)
    CytavexTextView cancelTextView;
    private String paymentUrl;
    private String failPattern;
    HomeViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a BusJourneyPaymentActivity; any other context makes this cast throw
        // ClassCastException.
        viewModel = ((BusJourneyPaymentActivity) context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach so the fragment keeps no reference to the activity's view model after
        // leaving it.
        viewModel = null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_3d_secure;
    }

    @Override
    protected void onDialogCreated() {
        // onDialogLoad loads whatever value this leaves in paymentUrl, so a null session URL
        // reaches webView.loadUrl unchanged.
        paymentUrl = session.webViewUrl;
    }

    @Override
    public void onDialogLoad() {
        setWebSettings();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // These are case-sensitive substring tests on the whole URL. Hiding the
                    // WebView here keeps the final redirect page out of sight while onPageFinished
                    // decides the outcome from the same two substrings.
                    if (url.contains("Success") || url.contains("BankError")) {
                        if (webView != null) {
                            webView.stopLoading();
                            webView.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception here is only printed, so a failure in this check never
                    // interrupts page loading.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A URL containing neither "Success" nor "BankError" leaves the dialog showing the
                // current page.
                if (url.contains("Success")) {

                    // Worked example: for "...seferid=123&pnr=456", group(0) is "seferid=123&".
                    // Skipping 8 chars ("seferid" plus one separator) gives "123&", and dropping
                    // the last char leaves "123". The pnr is the digits after "pnr=", wherever it
                    // stands in the URL.
                    Pattern p = Pattern.compile("seferid(.*?)&");
                    Matcher m = p.matcher(url);
                    Matcher pnr = Pattern.compile("[?&]pnr=(\\d+)").matcher(url);

                    // Runs once per seferid match. With no seferid or pnr match there is no
                    // navigation and the dialog stays open.
                    while (m.find() && pnr.find(0)) {
                        String match = m.group(0);
                        String temp = match.substring(match.indexOf("seferid") + 8);

                        StringBuffer value = new StringBuffer(temp);
                        value.deleteCharAt(value.length()-1);

                        // parseInt throws NumberFormatException if the extracted text is not a
                        // plain int, for example "12a" from "seferid=12a&". The pnr digits become
                        // an int, so "pnr=00456" is stored as 456.
                        session.voyageId = Integer.parseInt(value.toString());
                        session.pnrNumber = Integer.parseInt(pnr.group(1));

                        // The session fields are written first, so they are in place before the
                        // result screen starts. Finishing the host activity removes the payment
                        // screen from the back stack.
                        dismiss();
                        startActivity(new Intent(getActivity(), BusPaymentResultActivity.class));
                        getActivity().finish();
                    }

                } else if (url.contains("BankError")) {
                    // A bank error closes only the dialog and leaves the payment activity open,
                    // unlike the success path.
                    showAlertWithMessage("Ödeme işleminde beklenmedik bir hata ile karşılaştık lütfen tekrar deneyiniz.",
                            MessageType.ERROR, AlertType.CLIENT, "Ödeme Hatası");
                    dismiss();
                }
            }
        });
        webView.loadUrl(paymentUrl);
        // The confirmation alert emits the index of the chosen button. Only index 0 dismisses the
        // dialog and reports cancellation; any other index leaves the payment page open. The
        // subscription is registered with the base dialog.
        cancelTextView.setOnClickListener(v ->
                registerDisposable(
                        showAlertWithMessage("Ödeme işlemini iptal etmek istediğinize emin misiniz?",
                                MessageType.WARNING, AlertType.CLIENT, "Ödeme İptal", "Vazgeç", "İptal Et")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(index -> {
                                    if (index == 0) {
                                        dismiss();
                                        showAlertWithMessage("İsteğiniz üzerine ödeme işleminiz iptal edilmiştir.", MessageType.ERROR, AlertType.CLIENT, "Ödeme İptal");
                                    }
                                })));
    }

    private void setWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the bank pages. Pinch zoom is allowed while
        // the on-screen zoom buttons stay hidden, and the WebView is told not to save passwords.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog itself is cancelled, for example by the back key, and shows the
        // same cancellation notice as the cancel link.
        showAlertWithMessage("İsteğiniz üzerine ödeme işleminiz iptal edilmiştir.", MessageType.ERROR, AlertType.CLIENT, "Ödeme İptal");
        super.onCancel(dialog);
    }

}
