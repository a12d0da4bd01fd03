/*
 * Journey list query parameters: origin, destination and date, all held as strings.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class JourneyListRequestParamsModel {
    public String from;
    public String to;
    public String date;
}
