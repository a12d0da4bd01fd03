/*
 * Holds a url string plus the nullable Integer fields seferid and pnr.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusJourneyDetailsSecondLayoutData {

    public String url;
    public Integer seferid;
    public Integer pnr;
}
