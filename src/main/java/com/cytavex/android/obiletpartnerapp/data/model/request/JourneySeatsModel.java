/*
 * Request parameters naming the journey whose seats are being asked for.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class JourneySeatsModel {
    public String journeyId;
}
