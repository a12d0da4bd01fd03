package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

/**
 * BusJourneyDetailsSecondLayout here is a type parameter that hides the model class of the same
 * name.
 */
public class SeatResponseSecondModel<Param, BusJourneyDetailsSecondLayout> {
    public String id;
    public String apiVersion = BuildConfig.API_VERSION;
    public String method;
    public Param param;
    public BusJourneyDetailsSecondLayout params;
    public BusJourneyDetailsSecondLayoutData data;
    public CytavexResponseErrorModel error;
}
