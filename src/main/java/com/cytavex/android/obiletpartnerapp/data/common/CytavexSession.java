/*
 * Holds app-wide state that screens share, under the @ApplicationScope annotation and built
 * through its @Inject constructor. Most of the state is public fields that callers write and read
 * directly, with no checks or synchronization. A separate string key/value store sits behind
 * setString and getString. The constructor gives each instance a six-digit random sessionID, which
 * stays fixed unless a caller overwrites the public field.
 */
package com.cytavex.android.obiletpartnerapp.data.common;

import android.os.Bundle;

import com.cytavex.android.obiletpartnerapp.data.model.AppSettingsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.ResponseJourney;
import com.cytavex.android.obiletpartnerapp.di.ApplicationScope;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@ApplicationScope
public class CytavexSession {
    public Integer pnrNumber;
    public Integer voyageId;
    public List<Passenger> busPassengers;
    public BusStation selectedFromWhereBusStation;
    public BusStation selectedToWhereBusStation;
    public List<BusStation> departureBusStations;
    public List<BusStation> arrivalBusStations;
    public boolean isReturn;
    public Calendar lastSearchedBusJourneyDate;
    public AppSettingsModel hesCodeSettingsInfo;
    public JourneyListRequestParamsModel paramsModel;
    public String deviceID;

    public MemberDataModel user;
    public ResponseJourney responseJourney;
    public String language;
    public String webViewUrl;
    public String webViewTitle;
    public String ticketPnr;
    public BusJourneyDetailsLayout ticketResponse;
    public String phone;
    public boolean isLogin;
    public String lastSearchedOriginBusLocation;
    public String lastSearchedDestinationBusLocation;
    public boolean needNavigate;
    public String sessionID;
    public JourneyListParamResponse selectedBusJourney;
    /**
     * Backing store for setString/getString; it starts empty, so getString on a key that was never
     * set returns null.
     */
    private Bundle values = new Bundle();

    @Inject
    public CytavexSession() {
        // Set once per instance, so every screen that reads sessionID from this object sees the
        // same value.
        sessionID = getRandomNumberString();
    }

    public void setString(String key, String value) {
        values.putString(key, value);
    }

    public String getString(String key) {
        return values.getString(key);
    }

    private String getRandomNumberString() {
        // SecureRandom replaces the default generator here; the result is still only six decimal
        // digits.
        Random rnd = new SecureRandom();
        // nextInt(999999) gives 0 through 999998, so 999999 itself never comes out; for example,
        // 42 is formatted below as "000042".
        int number = rnd.nextInt(999999);

        // this will convert any number sequence into 6 character.
        return String.format("%06d", number);
    }
}
