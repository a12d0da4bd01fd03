/*
 * Holds one Bundle key string, named for bus stops, for the seat-selection code.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant;

public class SeatSelectionConstant {
    public static final String BUNDLE_KEY_BUS_STOPS = "bundle_key_bus_stops";
}
