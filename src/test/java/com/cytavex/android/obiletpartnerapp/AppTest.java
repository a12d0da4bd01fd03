package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.di.AppModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.stub.StubApiServer;
import com.cytavex.android.obiletpartnerapp.util.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Starts a fresh stub API server for each test and points the app at it with api.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubApiServer stub;

    @Before
    public void startStub() throws Exception {
        stub = new StubApiServer();
        System.setProperty("api.url", stub.baseUrl());
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /**
     * Runs the main looper until the condition holds, while the io threads answer.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Starts the launcher and waits for the settings it loads; returns the app's session.
     */
    protected static HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.session.hesCodeSettingsInfo != null);
        return home;
    }

    protected static ClientApiService client() {
        return new ClientApiService(AppModule.provideApiService(), new NetworkUtils(RuntimeEnvironment.getApplication()));
    }

    protected static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
