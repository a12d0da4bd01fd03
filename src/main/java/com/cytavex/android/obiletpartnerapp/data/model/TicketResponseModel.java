/*
 * Response envelope whose data is a list of tickets, each with its PNR, alongside the server's
 * error when one is returned.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;

import java.util.List;

public class TicketResponseModel<Param> {
    public List<TicketByPnrResponse> data;
    public CytavexResponseErrorModel error;
}
