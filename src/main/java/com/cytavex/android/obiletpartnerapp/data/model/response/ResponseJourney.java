/*
 * Journey summary inside a ticket response: origin, destination and date.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

public class ResponseJourney {
    public String from;
    public String to;
    /**
     * In BuildConfig.API_DATE_FORMAT.
     */
    public String date;
}
