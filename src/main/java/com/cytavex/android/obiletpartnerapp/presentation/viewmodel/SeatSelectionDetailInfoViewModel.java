/*
 * Wraps one JourneyStop in a public, mutable field set by the constructor, with no other logic.
 */
package com.cytavex.android.obiletpartnerapp.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.data.model.JourneyStop;

public class SeatSelectionDetailInfoViewModel {
    public JourneyStop journeyStop;

    public SeatSelectionDetailInfoViewModel(JourneyStop journeyStop) {
        this.journeyStop = journeyStop;
    }
}
