package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * BusJourneyDetailsSecondLayout here is a type parameter that hides the model class of the same
 * name.
 */
public class SeatResponseSecondModel<Param, BusJourneyDetailsSecondLayout> {
    public String id;
    public String apiVersion = "0.1.0";
    public String method;
    public Param param;
    public BusJourneyDetailsSecondLayout params;
    public BusJourneyDetailsSecondLayoutData data;
    public CytavexResponseErrorModel error;
}
