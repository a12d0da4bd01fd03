/*
 * Base injected dialog fragment. Subscriptions passed to registerDisposable live only as long as
 * the view: onDestroyView clears them before unbinding, so their callbacks stop before the views
 * are released. Subclasses supply the layout and the two hooks, and they show alerts through the
 * host activity's dialogs.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;

import dagger.android.support.DaggerAppCompatDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Takes the session and the alerts from its CytavexActivity. onDialogCreated runs in onCreate,
 * onDialogLoad once the bound view exists.
 */
public abstract class CytavexDialogFragment extends DaggerAppCompatDialogFragment {

    /**
     * Read from the host activity in onAttach, not injected here, so it is null before attach.
     */
    protected CytavexSession session;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutResId();

    protected abstract void onDialogCreated();

    protected abstract void onDialogLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a CytavexActivity; super.onAttach
        // runs first, as required by the fragment lifecycle.
        session = ((CytavexActivity) context).session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so onDialogCreated must not touch the bound views.
        onDialogCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding targets this fragment, resolving its views in the inflated layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onDialogLoad();
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a view created again later can
        // register new subscriptions.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected void registerDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title) {
        // requireActivity throws when the fragment is detached; the same cast rule as in onAttach
        // applies.
        return ((CytavexActivity) requireActivity()).showAlertWithMessage(message, messageType, alertType, title);
    }

    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm, String cancel) {
        return ((CytavexActivity) requireActivity()).showAlertWithMessage(message, messageType, alertType, title, confirm, cancel);
    }
}
