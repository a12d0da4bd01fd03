/*
 * On creation it gets the view model through the injected factory, routes that model's errors to
 * alerts and stores the settings result in session.hesCodeSettingsInfo. It then requests the HES
 * code settings, using the session's id.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.api.ApiConstant;
import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;

import javax.inject.Inject;

/**
 * The launcher: loads the app settings into the session, which every other screen reads.
 */
public class HomeActivity extends CytavexActivity {

    @Inject
    HomeViewModelFactory viewModelFactory;
    HomeViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders keeps the same HomeViewModel across configuration changes, so a
        // rotation reuses it instead of building a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // The observer is registered before the request is sent; LiveData would also deliver a
        // value that is already set when it becomes active.
        viewModel.getAppSettings().observe(this, settings -> session.hesCodeSettingsInfo = settings);
        // The request is sent again on every onCreate, including after a rotation, and it uses the
        // reused view model.
        viewModel.getHesCodeSetting(new CytavexRequestModel<>(ApiConstant.HES_CODE_SETTINGS_CONTROL,
                session.sessionID, new AppSettingsControlRequestModel()));
    }
}
