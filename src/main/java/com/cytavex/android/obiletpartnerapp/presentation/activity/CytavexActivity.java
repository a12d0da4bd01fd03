/*
 * Base activity for the app's screens: it inflates the subclass's layout, binds its views with
 * ButterKnife, receives the injected session, and shows alert dialogs whose button presses arrive
 * through RxJava subjects. The alert overloads form a chain that fills in defaults (an error
 * message type, a client alert, no title, the confirm label string and no cancel button) until the
 * last overload builds and shows the dialog. Subclasses supply getLayoutResId and may call
 * attachViewModel to route their view model's errors to alerts.
 */
package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;

import com.google.gson.Gson;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public abstract class CytavexActivity extends DaggerAppCompatActivity {

    @Inject
    public CytavexSession session;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, because ButterKnife looks up views in the
        // inflated hierarchy.
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view references; an unbind called a second time throws, so this must
        // run once for each bind.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Shows each error of the view model as an alert.
     */
    public void attachViewModel(HomeViewModel viewModel) {
        // The observer is tied to this activity's lifecycle; an error posted while the activity is
        // stopped arrives as the latest value once it is started again.
        viewModel.getError().observe(this, throwable -> showAlertWithMessage(throwable.getMessage()));
    }

    public <T> T deserialize(String json, Class<T> type) {
        // Parses with a new Gson instance on each call, matching JSON names to the fields of type.
        return new Gson().fromJson(json, type);
    }

    public PublishSubject<Integer> showAlertWithMessage(String message) {
        return showAlertWithMessage(message, MessageType.ERROR, AlertType.CLIENT);
    }

    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType) {
        return showAlertWithMessage(message, messageType, alertType, null);
    }

    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title) {
        // The confirm button label comes from the alert_confirm_label string resource.
        return showAlertWithMessage(message, messageType, alertType, title, getString(R.string.alert_confirm_label));
    }

    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm) {
        return showAlertWithMessage(message, messageType, alertType, title, confirm, null);
    }

    /**
     * Emits the index of the pressed button, counted from the left: the cancel button, where there
     * is one, is 0 and the confirm button follows it.
     */
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm, String cancel) {
        // A PublishSubject does not replay, so the caller must subscribe before a button is
        // pressed or the index is lost; this method never completes the subject.
        PublishSubject<Integer> subject = PublishSubject.create();
        // Because the dialog is not cancelable, back presses and outside taps do not close it, and
        // the only way out is a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> subject.onNext(cancel == null ? 0 : 1));
        // Example: with only a confirm button, pressing it emits 0; once cancel is given, pressing
        // cancel emits 0 and pressing confirm emits 1.
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> subject.onNext(0));
        }
        builder.show();
        return subject;
    }
}
