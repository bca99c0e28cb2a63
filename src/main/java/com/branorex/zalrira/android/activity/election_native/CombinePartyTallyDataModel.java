/*
 * Gson-bound data model for a party tally response: the root object holds one State, which carries
 * seat counters for that state plus a list of Party entries, each with its own seat figures,
 * names, logo and colour. Gson fills the fields by their @SerializedName keys, and the getters and
 * setters then give plain read and write access with no checks or conversion. State and Party are
 * non-static inner classes, so creating one by hand in Java needs an enclosing
 * CombinePartyTallyDataModel instance, as in model.new Party().
 */
package com.branorex.zalrira.android.activity.election_native;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CombinePartyTallyDataModel {

    @SerializedName("state")
    @Expose
    private State state;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * All seat figures here are kept as Strings exactly as the JSON gives them, so a caller must
     * parse them, for example Integer.parseInt(getTotalSeats()), and must handle null when a key
     * is absent.
     */
    public class State {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("majority_seat_no")
        @Expose
        private String majoritySeatNo;
        /**
         * Stays null, not empty, when the response has no party_list key, so iterate only after a
         * null check; the getter hands back this same list, so changes made through it alter the
         * model.
         */
        @SerializedName("party_list")
        @Expose
        private List<Party> partyList = null;
        @SerializedName("party_listing")
        @Expose
        private String partyListing;
        @SerializedName("state_name")
        @Expose
        private String stateName;
        @SerializedName("total_declared_seat")
        @Expose
        private String totalDeclaredSeat;
        @SerializedName("total_seats")
        @Expose
        private String totalSeats;
        @SerializedName("total_undeclared_seat")
        @Expose
        private String totalUndeclaredSeat;

        public String getId() {
            return id;
        }

        public String getMajoritySeatNo() {
            return majoritySeatNo;
        }

        public List<Party> getPartyList() {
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

        public void setPartyList(List<Party> partyList) {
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

    /**
     * One row of the party list; colour and logo arrive as raw strings and are passed through
     * unchanged, with no parsing into a colour value or image done here.
     */
    public class Party {

        @SerializedName("party_id")
        @Expose
        private String partyId;
        @SerializedName("party_leading_seat")
        @Expose
        private String partyLeadingSeat;
        @SerializedName("party_logo")
        @Expose
        private String partyLogo;
        @SerializedName("party_name")
        @Expose
        private String partyName;
        @SerializedName("party_name_en")
        @Expose
        private String partyNameEn;
        /**
         * Won, leading and total seat counts are separate Strings with no relation enforced
         * between them; any sum or comparison must be done after parsing.
         */
        @SerializedName("party_total_seat")
        @Expose
        private String partyTotalSeat;
        @SerializedName("party_won_seat")
        @Expose
        private String partyWonSeat;
        @SerializedName("party_color")
        @Expose
        private String partyColor;

        public String getPartyColor() {
            return partyColor;
        }

        public String getPartyId() {
            return partyId;
        }

        public String getPartyLeadingSeat() {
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

        public String getPartyTotalSeat() {
            return partyTotalSeat;
        }

        public String getPartyWonSeat() {
            return partyWonSeat;
        }

        public void setPartyColor(String partyColor) {
            this.partyColor = partyColor;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public void setPartyLeadingSeat(String partyLeadingSeat) {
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

        public void setPartyTotalSeat(String partyTotalSeat) {
            this.partyTotalSeat = partyTotalSeat;
        }

        public void setPartyWonSeat(String partyWonSeat) {
            this.partyWonSeat = partyWonSeat;
        }

    }
}
