package com.cytavex.android.obiletpartnerapp.data.model.request;

import com.cytavex.android.obiletpartnerapp.data.model.BankCard;
import com.cytavex.android.obiletpartnerapp.data.model.Payment3DJourneyResponse;

import java.util.List;

/**
 * Shaped as the purchase echo BusJourneyDetailsSecondLayout, plus the contact and, for a gold
 * point purchase, the member.
 */
public class TicketPurchaseRequest {
    public List<Payment3DJourneyResponse> journeys;
    public BankCard bankCard;
    public String totalPrice;
    public String phone;
    public String email;
    public Integer memberId;
}
