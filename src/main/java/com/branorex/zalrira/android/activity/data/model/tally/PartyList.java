/*
 * Holds one party's seat figures for an election tally, filled from JSON by Gson. It orders
 * parties by total seats so that a list of them can be sorted. Won and leading seats are Integer
 * and stay null when their key is missing, while the total seat count is a primitive int that
 * defaults to 0.
 */
package com.branorex.zalrira.android.activity.data.model.tally;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartyList implements Comparable<PartyList> {

    @SerializedName("party_id")
    @Expose
    private String partyId;
    @SerializedName("party_leading_seat")
    @Expose
    private Integer partyLeadingSeat;
    @SerializedName("party_logo")
    @Expose
    private String partyLogo;
    @SerializedName("party_name")
    @Expose
    private String partyName;
    @SerializedName("party_name_en")
    @Expose
    private String partyNameEn;
    @SerializedName("party_won_seat")
    @Expose
    private Integer partyWonSeat;
    @SerializedName("party_total_seat")
    @Expose
    private int partyTotalSeat;

    @SerializedName("party_color")
    @Expose
    private String party_color;

    /**
     * Has no Gson annotations, unlike the JSON-mapped fields above.
     */
    private String winPercengtage;


    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getPartyTotalSeat() {
        return partyTotalSeat;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setPartyTotalSeat(Integer partyTotalSeat) {
        this.partyTotalSeat = partyTotalSeat;
    }

    /**
     * Sorts in ascending order of total seats by taking the difference: 12 against 30 gives -18,
     * so the 12-seat party comes first. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(PartyList compareSeats) {
        return  this.getPartyTotalSeat()- compareSeats.partyTotalSeat;
    }


    public String getPartyId() {
        return partyId;
    }

    public Integer getPartyLeadingSeat() {
        return partyLeadingSeat;
    }

    public String getPartyLogo() {
        return partyLogo;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPartyNameEn() {
        return partyNameEn;
    }

    public Integer getPartyWonSeat() {
        return partyWonSeat;
    }

    public String getParty_color() {
        return party_color;
    }

    public String getWinPercengtage() {
        return winPercengtage;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyLeadingSeat(Integer partyLeadingSeat) {
        this.partyLeadingSeat = partyLeadingSeat;
    }

    public void setPartyLogo(String partyLogo) {
        this.partyLogo = partyLogo;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyNameEn(String partyNameEn) {
        this.partyNameEn = partyNameEn;
    }

    public void setPartyWonSeat(Integer partyWonSeat) {
        this.partyWonSeat = partyWonSeat;
    }

    public void setParty_color(String party_color) {
        this.party_color = party_color;
    }

    public void setWinPercengtage(String winPercengtage) {
        this.winPercengtage = winPercengtage;
    }
}
