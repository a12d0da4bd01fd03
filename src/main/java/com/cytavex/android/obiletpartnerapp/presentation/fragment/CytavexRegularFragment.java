/*
 * Plain base fragment, not injected by Dagger. It inflates and binds its layout, calls
 * onFragmentLoad once the view exists and unbinds when the view is destroyed. Every alert overload
 * is abstract, so each subclass decides how alerts are shown, for example by passing them on to
 * its activity.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;

import io.reactivex.subjects.PublishSubject;

/**
 * A fragment of getLayoutResId(), bound, with onFragmentLoad once its view exists.
 */
public abstract class CytavexRegularFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void onFragmentLoad();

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
        // Views are bound by this point, so subclasses can use them in onFragmentLoad.
        onFragmentLoad();
    }

    @Override
    public void onDestroyView() {
        // Unbinding in onDestroyView, not in onDestroy, drops the view references while the
        // fragment itself may outlive its view, as it does on the back stack.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract PublishSubject<Integer> showAlertWithMessage(String message);

    public abstract PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType);

    public abstract PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title);

    public abstract PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm);

    public abstract PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm, String cancel);
}
