/*
 * Mutable holder for one phase entry (a date, a seat name and a seat number), kept as unparsed
 * strings and read or written only through plain getters and setters.
 */
package com.branorex.zalrira.android.activity.data.model.upcomingstate;

public class UpcomingDataModel {

    private String PhaseDate;
    private String PhaseSeatName;
    private String PhaseSeatNumber;

    public String getPhaseDate() {
        return PhaseDate;
    }

    public String getPhaseSeatName() {
        return PhaseSeatName;
    }

    public String getPhaseSeatNumber() {
        return PhaseSeatNumber;
    }

    public void setPhaseDate(String phaseDate) {
        PhaseDate = phaseDate;
    }

    public void setPhaseSeatName(String phaseSeatName) {
        PhaseSeatName = phaseSeatName;
    }

    public void setPhaseSeatNumber(String phaseSeatNumber) {
        PhaseSeatNumber = phaseSeatNumber;
    }
}
