/*
 * Request parameters naming a ticket by PNR and the seat to cancel.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class CancelTicketRequest {
    public String pnr;
    public int seat;
}
