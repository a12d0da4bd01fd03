/*
 * Root Dagger component for the application scope. It injects the application, and its factory
 * takes the application instance, which AppModule then binds as the Context.
 */
package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@ApplicationScope
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class})
public interface AppComponent extends AndroidInjector<CytavexApplication> {

    @Component.Factory
    interface Factory extends AndroidInjector.Factory<CytavexApplication> {
    }
}
