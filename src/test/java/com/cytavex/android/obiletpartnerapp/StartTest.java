package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts through its manifest and Application; the launcher loads the stub's settings.
 * Run alone, it is the README's start command and prints what the launcher shows.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherLoadsSettingsIntoSession() throws Exception {
        stub.settings.addProperty("mobilde3dodemeal", true);

        HomeActivity home = startHome();

        assertTrue(RuntimeEnvironment.getApplication() instanceof CytavexApplication);
        AppSettingsResponseModel settings = home.session.hesCodeSettingsInfo.ayarlar;
        assertTrue(settings.mobilde3dodemeal);
        assertTrue(settings.heskontroluzorunlu);
        assertEquals(6, home.session.sessionID.length());
        System.out.println("Launcher: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\", settings loaded: "
                + new Gson().toJson(home.session.hesCodeSettingsInfo));
    }
}
