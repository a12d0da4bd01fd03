/*
 * Envelope with two generic slots: param uses the first type argument and params the second. It
 * also carries data, error and a preset apiVersion.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class SeatResponseSecondModel<Param, Layout> {
    public String id;
    public String apiVersion = BuildConfig.API_VERSION;
    public String method;
    public Param param;
    public Layout params;
    public BusJourneyDetailsSecondLayoutData data;
    public CytavexResponseErrorModel error;
}
