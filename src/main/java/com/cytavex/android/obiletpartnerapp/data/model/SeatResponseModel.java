/*
 * Response envelope holding a seat layout payload and the server's error, if any.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class SeatResponseModel<Param> {
    public BusJourneyDetailsLayout data;
    public CytavexResponseErrorModel error;
}
