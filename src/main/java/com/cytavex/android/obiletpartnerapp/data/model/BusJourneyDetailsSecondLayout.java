/*
 * Groups a type string, a list of journey entries, a bank card and a total price kept as a string.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import java.util.List;

public class BusJourneyDetailsSecondLayout {

    public String type;
    public List<Payment3DJourneyResponse> journeys;
    public BankCard bankCard;
    public String totalPrice;
}
