/*
 * A found ticket: the journey it belongs to and the passengers booked on it.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

import com.cytavex.android.obiletpartnerapp.data.model.Passenger;

import java.util.List;

public class TicketFindResponse {
    public ResponseJourney journey;
    public List<Passenger> passengers;
}
