/*
 * Ticket find response that also carries the ticket's PNR.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

public class TicketByPnrResponse extends TicketFindResponse {
    public String pnr;
}
