/*
 * Models one state's tally as Gson reads it from JSON: the state's id and name, its seat totals,
 * the majority mark and the list of PartyList entries. All seat figures are Strings, so comparing
 * declared seats with the majority number needs parsing first. Sorting partyList uses PartyList's
 * total-seat ordering.
 */
package com.branorex.zalrira.android.activity.data.model.tally;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class State {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the JSON has no party_list key, so callers should check it before iterating or
     * sorting.
     */
    @SerializedName("party_list")
    @Expose
    private List<PartyList> partyList = null;
    /**
     * A separate String kept alongside partyList; nothing here links the two.
     */
    @SerializedName("party_listing")
    @Expose
    private String partyListing;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("total_seats")
    @Expose
    private String totalSeats;
    @SerializedName("total_declared_seat")
    @Expose
    private String totalDeclaredSeat;

    @SerializedName("total_undeclared_seat")
    @Expose
    private String totalUndeclaredSeat;

    @SerializedName("majority_seat_no")
    @Expose
    private String majoritySeatNo;

    public String getId() {
        return id;
    }

    public String getMajoritySeatNo() {
        return majoritySeatNo;
    }

    public List<PartyList> getPartyList() {
        return partyList;
    }

    public String getPartyListing() {
        return partyListing;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTotalDeclaredSeat() {
        return totalDeclaredSeat;
    }

    public String getTotalSeats() {
        return totalSeats;
    }

    public String getTotalUndeclaredSeat() {
        return totalUndeclaredSeat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajoritySeatNo(String majoritySeatNo) {
        this.majoritySeatNo = majoritySeatNo;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getPartyList.
     */
    public void setPartyList(List<PartyList> partyList) {
        this.partyList = partyList;
    }

    public void setPartyListing(String partyListing) {
        this.partyListing = partyListing;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTotalDeclaredSeat(String totalDeclaredSeat) {
        this.totalDeclaredSeat = totalDeclaredSeat;
    }

    public void setTotalSeats(String totalSeats) {
        this.totalSeats = totalSeats;
    }

    public void setTotalUndeclaredSeat(String totalUndeclaredSeat) {
        this.totalUndeclaredSeat = totalUndeclaredSeat;
    }
}
