/*
 * Dagger bindings for the application scope. The application serves as the Context, a single
 * Retrofit-backed ApiService is built per component, and four screens get their own injectors. The
 * ApiService converts JSON with Gson and returns RxJava 2 types.
 */
package com.cytavex.android.obiletpartnerapp.di;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.BuildConfig;
import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ApiService;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyPaymentActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusPaymentResultActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment.BusPayment3DSecureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {

    @Binds
    abstract Context bindContext(CytavexApplication application);

    /**
     * The system property api.url, where set, takes the place of BuildConfig.API_URL.
     */
    @Provides
    @ApplicationScope
    public static ApiService provideApiService() {
        // The base URL is read only when the component first asks for ApiService; under
        // ApplicationScope the same instance is reused after that, so setting the property later
        // has no effect. Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", BuildConfig.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @ContributesAndroidInjector
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector
    abstract BusJourneyPaymentActivity busJourneyPaymentActivity();

    @ContributesAndroidInjector
    abstract BusPaymentResultActivity busPaymentResultActivity();

    @ContributesAndroidInjector
    abstract BusPayment3DSecureFragment busPayment3DSecureFragment();
}
