/*
 * Card details for a purchase request, as four strings that the constructor fills and that stay
 * publicly writable afterwards.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BankCard {
    public String holder;
    public String number;
    public String expiry;
    public String cvc;

    public BankCard(String holder, String number, String expiry, String cvc) {
        this.holder = holder;
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }
}
