/*
 * Application class that builds the Dagger component at startup and passes itself to the factory,
 * so the component can inject the screens registered in AppModule.
 */
package com.cytavex.android.obiletpartnerapp;

import com.cytavex.android.obiletpartnerapp.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class CytavexApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.factory().create(this);
    }
}
