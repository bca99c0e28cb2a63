/*
 * Maps one JSON record of per-phase and state data into Java fields through Gson. Each field's
 * @SerializedName gives the exact JSON key, spaces included, and @Expose marks it for Gson
 * builders that include only annotated fields. Every value is held as a String, so dates, seat
 * counts and ids arrive unparsed, and any key absent from the JSON leaves its field null. The
 * getters and setters only read and write these fields; nothing is validated or converted.
 */
package com.branorex.zalrira.android.activity.data.model.upcomingstate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upcomingresponse {

    /**
     * The key must match the JSON exactly, case included, because Gson matches serialized names
     * case-sensitively.
     */
    @SerializedName("FIELD26")
    @Expose
    private String fIELD26;
    /**
     * These keys contain spaces, so no Gson field-naming policy could derive them from the Java
     * names; without the explicit names these fields would stay null.
     */
    @SerializedName("phase 1 date")
    @Expose
    private String phase1Date;
    /**
     * Dates and seat values stay as raw text, so any date parsing or arithmetic has to happen in
     * the code that reads them.
     */
    @SerializedName("phase 1 seat name")
    @Expose
    private String phase1SeatName;
    @SerializedName("phase 1 seat number")
    @Expose
    private String phase1SeatNumber;
    @SerializedName("phase 2 date")
    @Expose
    private String phase2Date;
    @SerializedName("phase 2 seat name")
    @Expose
    private String phase2SeatName;
    @SerializedName("phase 2 seat number")
    @Expose
    private String phase2SeatNumber;
    @SerializedName("phase 3 date")
    @Expose
    private String phase3Date;
    @SerializedName("phase 3 seat name")
    @Expose
    private String phase3SeatName;
    @SerializedName("phase 3 seat number")
    @Expose
    private String phase3SeatNumber;
    @SerializedName("phase 4 date")
    @Expose
    private String phase4Date;
    @SerializedName("phase 4 seat name")
    @Expose
    private String phase4SeatName;
    @SerializedName("phase 4 seat number")
    @Expose
    private String phase4SeatNumber;
    @SerializedName("phase 5 date")
    @Expose
    private String phase5Date;
    @SerializedName("phase 5 seat name")
    @Expose
    private String phase5SeatName;
    @SerializedName("phase 5 seat number")
    @Expose
    private String phase5SeatNumber;
    /**
     * Phase 6 uses a different key set from phases 1 to 5 and 7: "phase 6 seat" and "phase 6 seat
     * date" in place of a date and a seat number. A reader that treats the phases uniformly must
     * handle phase 6 through its own getters.
     */
    @SerializedName("phase 6 seat")
    @Expose
    private String phase6Seat;
    @SerializedName("phase 6 seat date")
    @Expose
    private String phase6SeatDate;
    @SerializedName("phase 6 seat name")
    @Expose
    private String phase6SeatName;
    @SerializedName("phase 7 date")
    @Expose
    private String phase7Date;
    @SerializedName("phase 7 seat name")
    @Expose
    private String phase7SeatName;
    @SerializedName("phase 7 seat number")
    @Expose
    private String phase7SeatNumber;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("state hindi")
    @Expose
    private String stateHindi;
    /**
     * The id is text, so comparisons must use equals rather than ==.
     */
    @SerializedName("state id")
    @Expose
    private String stateId;
    /**
     * The total is a String, so summing it or comparing it with phase seat numbers needs an
     * explicit Integer.parseInt. That call throws NumberFormatException on blank or non-numeric
     * text and a NullPointerException-free null check is needed first when the key was missing.
     */
    @SerializedName("state total seat")
    @Expose
    private String stateTotalSeat;

    /**
     * Each getter returns the stored reference as it is, which is null when the JSON lacked that
     * key.
     */
    public String getFIELD26() {
        return fIELD26;
    }

    public String getPhase1Date() {
        return phase1Date;
    }

    public String getPhase1SeatName() {
        return phase1SeatName;
    }

    public String getPhase1SeatNumber() {
        return phase1SeatNumber;
    }

    public String getPhase2Date() {
        return phase2Date;
    }

    public String getPhase2SeatName() {
        return phase2SeatName;
    }

    public String getPhase2SeatNumber() {
        return phase2SeatNumber;
    }

    public String getPhase3Date() {
        return phase3Date;
    }

    public String getPhase3SeatName() {
        return phase3SeatName;
    }

    public String getPhase3SeatNumber() {
        return phase3SeatNumber;
    }

    public String getPhase4Date() {
        return phase4Date;
    }

    public String getPhase4SeatName() {
        return phase4SeatName;
    }

    public String getPhase4SeatNumber() {
        return phase4SeatNumber;
    }

    public String getPhase5Date() {
        return phase5Date;
    }

    public String getPhase5SeatName() {
        return phase5SeatName;
    }

    public String getPhase5SeatNumber() {
        return phase5SeatNumber;
    }

    /**
     * For phase 6, this getter and getPhase6SeatDate stand where the other phases have
     * getPhaseNSeatNumber and getPhaseNDate.
     */
    public String getPhase6Seat() {
        return phase6Seat;
    }

    public String getPhase6SeatDate() {
        return phase6SeatDate;
    }

    public String getPhase6SeatName() {
        return phase6SeatName;
    }

    public String getPhase7Date() {
        return phase7Date;
    }

    public String getPhase7SeatName() {
        return phase7SeatName;
    }

    public String getPhase7SeatNumber() {
        return phase7SeatNumber;
    }

    public String getState() {
        return state;
    }

    public String getStateHindi() {
        return stateHindi;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateTotalSeat() {
        return stateTotalSeat;
    }

    public void setFIELD26(String fIELD26) {
        this.fIELD26 = fIELD26;
    }

    public void setPhase1Date(String phase1Date) {
        this.phase1Date = phase1Date;
    }

    public void setPhase1SeatName(String phase1SeatName) {
        this.phase1SeatName = phase1SeatName;
    }

    public void setPhase1SeatNumber(String phase1SeatNumber) {
        this.phase1SeatNumber = phase1SeatNumber;
    }

    public void setPhase2Date(String phase2Date) {
        this.phase2Date = phase2Date;
    }

    public void setPhase2SeatName(String phase2SeatName) {
        this.phase2SeatName = phase2SeatName;
    }

    public void setPhase2SeatNumber(String phase2SeatNumber) {
        this.phase2SeatNumber = phase2SeatNumber;
    }

    public void setPhase3Date(String phase3Date) {
        this.phase3Date = phase3Date;
    }

    public void setPhase3SeatName(String phase3SeatName) {
        this.phase3SeatName = phase3SeatName;
    }

    public void setPhase3SeatNumber(String phase3SeatNumber) {
        this.phase3SeatNumber = phase3SeatNumber;
    }

    public void setPhase4Date(String phase4Date) {
        this.phase4Date = phase4Date;
    }

    public void setPhase4SeatName(String phase4SeatName) {
        this.phase4SeatName = phase4SeatName;
    }

    public void setPhase4SeatNumber(String phase4SeatNumber) {
        this.phase4SeatNumber = phase4SeatNumber;
    }

    public void setPhase5Date(String phase5Date) {
        this.phase5Date = phase5Date;
    }

    public void setPhase5SeatName(String phase5SeatName) {
        this.phase5SeatName = phase5SeatName;
    }

    public void setPhase5SeatNumber(String phase5SeatNumber) {
        this.phase5SeatNumber = phase5SeatNumber;
    }

    public void setPhase6Seat(String phase6Seat) {
        this.phase6Seat = phase6Seat;
    }

    public void setPhase6SeatDate(String phase6SeatDate) {
        this.phase6SeatDate = phase6SeatDate;
    }

    public void setPhase6SeatName(String phase6SeatName) {
        this.phase6SeatName = phase6SeatName;
    }

    public void setPhase7Date(String phase7Date) {
        this.phase7Date = phase7Date;
    }

    public void setPhase7SeatName(String phase7SeatName) {
        this.phase7SeatName = phase7SeatName;
    }

    public void setPhase7SeatNumber(String phase7SeatNumber) {
        this.phase7SeatNumber = phase7SeatNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateHindi(String stateHindi) {
        this.stateHindi = stateHindi;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateTotalSeat(String stateTotalSeat) {
        this.stateTotalSeat = stateTotalSeat;
    }
}
