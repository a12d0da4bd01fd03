/*
 * Wraps one Passenger as a list item; the payment screen builds one per passenger with this
 * constructor.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel;

import com.cytavex.android.obiletpartnerapp.data.model.Passenger;

public class PassengerModel {
    public Passenger passenger;

    public PassengerModel(Passenger passenger) {
        this.passenger = passenger;
    }
}
