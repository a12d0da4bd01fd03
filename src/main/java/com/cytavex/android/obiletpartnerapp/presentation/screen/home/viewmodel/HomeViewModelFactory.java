/*
 * Gives ViewModelProvider a HomeViewModel built around the injected ClientApiService; create
 * ignores modelClass and always returns a HomeViewModel, so the unchecked cast holds only when the
 * requested class is HomeViewModel or a supertype of it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;

import javax.inject.Inject;

public class HomeViewModelFactory implements ViewModelProvider.Factory {

    private final ClientApiService clientApiService;

    @Inject
    public HomeViewModelFactory(ClientApiService clientApiService) {
        this.clientApiService = clientApiService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeViewModel(clientApiService);
    }
}
