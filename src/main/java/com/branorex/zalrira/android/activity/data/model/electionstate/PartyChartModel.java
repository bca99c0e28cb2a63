/*
 * Holds one party's name, seat count and seat percentage as plain strings, the same three values
 * ElectionStateresponse keeps in each numbered slot. With no @SerializedName, a Gson read would
 * match keys by field name, including the spelling partySeatPercantage.
 */
package com.branorex.zalrira.android.activity.data.model.electionstate;

public class PartyChartModel {
    private String partySeatPercantage;
    private String partyName;
    private String  partySeat;

    public String getPartyName() {
        return partyName;
    }

    public String getPartySeat() {
        return partySeat;
    }

    public String getPartySeatPercantage() {
        return partySeatPercantage;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartySeat(String partySeat) {
        this.partySeat = partySeat;
    }

    public void setPartySeatPercantage(String partySeatPercantage) {
        this.partySeatPercantage = partySeatPercantage;
    }
}
