package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;

import java.util.List;

/**
 * Seat map (layout), bought journeys (journeys) or found tickets (transactions), as the call gives.
 */
public class BusJourneyDetailsLayout {
    public List<Seat> layout;
    public List<Payment3DJourneyResponse> journeys;
    public List<TicketFindResponse> transactions;

    public static class Seat {
        public int number;
        public boolean sold;
    }
}
