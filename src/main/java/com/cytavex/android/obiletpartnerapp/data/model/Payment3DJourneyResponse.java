/*
 * Pairs an id string and a fetched string with a list of passengers.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import java.util.List;

public class Payment3DJourneyResponse {
    public String id;
    public String fetched;
    public List<Passenger> passengers;
}
