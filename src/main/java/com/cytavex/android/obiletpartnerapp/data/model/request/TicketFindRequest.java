/*
 * Ticket search parameters: a PNR, a name or phone, and a nullable member id.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class TicketFindRequest {
    public String pnr;
    public String fullnameORphone;
    public Integer memberId;
}
