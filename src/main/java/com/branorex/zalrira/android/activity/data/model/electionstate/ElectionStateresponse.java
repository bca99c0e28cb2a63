/*
 * Maps one JSON object describing a state's election result onto Java fields through Gson, each
 * field bound to the snake_case key named in its @SerializedName. Every scalar, counts and
 * percentages included, is kept as a String, so callers parse it before doing arithmetic. The top
 * three parties sit in parallel numbered fields, where name, seat count and seat percentage share
 * the same suffix 1, 2 or 3. The sub list is a public field read directly, while every other field
 * goes through a getter and setter.
 */
package com.branorex.zalrira.android.activity.data.model.electionstate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.SubCategory;

import java.util.List;

public class ElectionStateresponse {



    /**
     * Public and without a getter or setter, so callers read and assign it directly; Gson leaves
     * it null when the JSON has no sub key, so check it before iterating.
     */
    @SerializedName("sub")
    @Expose
    public  List<SubCategory> sub;



    /**
     * Voter counts arrive as strings, and Gson also fills a String field from a bare JSON number,
     * giving "1200" for 1200. An absent key leaves null, and Integer.parseInt on null throws
     * NumberFormatException.
     */
    @SerializedName("female_voters")
    @Expose
    private String femaleVoters;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("loksabha_year")
    @Expose
    private String loksabhaYear;
    @SerializedName("male_voters")
    @Expose
    private String maleVoters;
    /**
     * Party data is held as three fixed slots rather than a list, so fields sharing a suffix
     * belong together, for example partyName2, partySeat2 and partySeatPercentage2. Keys numbered
     * beyond 3 in the JSON bind to no field and are ignored by Gson.
     */
    @SerializedName("party_name1")
    @Expose
    private String partyName1;
    @SerializedName("party_name2")
    @Expose
    private String partyName2;
    @SerializedName("party_name3")
    @Expose
    private String partyName3;
    @SerializedName("party_seat1")
    @Expose
    private String partySeat1;
    @SerializedName("party_seat2")
    @Expose
    private String partySeat2;
    @SerializedName("party_seat3")
    @Expose
    private String partySeat3;
    /**
     * Percentages are strings too, so a value such as "45.5" needs Double.parseDouble before it
     * can be compared.
     */
    @SerializedName("party_seat_percentage1")
    @Expose
    private String partySeatPercentage1;
    @SerializedName("party_seat_percentage2")
    @Expose
    private String partySeatPercentage2;
    @SerializedName("party_seat_percentage3")
    @Expose
    private String partySeatPercentage3;
    @SerializedName("state_description")
    @Expose
    private String stateDescription;
    /**
     * The state name is kept in two variants under separate keys, and each is read on its own with
     * no fallback between them.
     */
    @SerializedName("state_name_en")
    @Expose
    private String stateNameEn;
    @SerializedName("state_name_hn")
    @Expose
    private String stateNameHn;
    /**
     * Read from its own key rather than computed, so nothing here keeps it equal to the male count
     * plus the female count.
     */
    @SerializedName("total_voters")
    @Expose
    private String totalVoters;

    public String getFemaleVoters() {
        return femaleVoters;
    }

    public String getId() {
        return id;
    }

    public String getLoksabhaYear() {
        return loksabhaYear;
    }

    public String getMaleVoters() {
        return maleVoters;
    }

    public String getPartyName1() {
        return partyName1;
    }

    public String getPartyName2() {
        return partyName2;
    }

    public String getPartyName3() {
        return partyName3;
    }

    public String getPartySeat1() {
        return partySeat1;
    }

    public String getPartySeat2() {
        return partySeat2;
    }

    public String getPartySeat3() {
        return partySeat3;
    }

    public String getPartySeatPercentage1() {
        return partySeatPercentage1;
    }

    public String getPartySeatPercentage2() {
        return partySeatPercentage2;
    }

    public String getPartySeatPercentage3() {
        return partySeatPercentage3;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public String getStateNameEn() {
        return stateNameEn;
    }

    public String getStateNameHn() {
        return stateNameHn;
    }

    public String getTotalVoters() {
        return totalVoters;
    }



    public void setFemaleVoters(String femaleVoters) {
        this.femaleVoters = femaleVoters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoksabhaYear(String loksabhaYear) {
        this.loksabhaYear = loksabhaYear;
    }

    public void setMaleVoters(String maleVoters) {
        this.maleVoters = maleVoters;
    }

    public void setPartyName1(String partyName1) {
        this.partyName1 = partyName1;
    }

    public void setPartyName2(String partyName2) {
        this.partyName2 = partyName2;
    }

    public void setPartyName3(String partyName3) {
        this.partyName3 = partyName3;
    }

    public void setPartySeat1(String partySeat1) {
        this.partySeat1 = partySeat1;
    }

    public void setPartySeat2(String partySeat2) {
        this.partySeat2 = partySeat2;
    }

    public void setPartySeat3(String partySeat3) {
        this.partySeat3 = partySeat3;
    }

    public void setPartySeatPercentage1(String partySeatPercentage1) {
        this.partySeatPercentage1 = partySeatPercentage1;
    }

    public void setPartySeatPercentage2(String partySeatPercentage2) {
        this.partySeatPercentage2 = partySeatPercentage2;
    }

    public void setPartySeatPercentage3(String partySeatPercentage3) {
        this.partySeatPercentage3 = partySeatPercentage3;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public void setStateNameEn(String stateNameEn) {
        this.stateNameEn = stateNameEn;
    }

    public void setStateNameHn(String stateNameHn) {
        this.stateNameHn = stateNameHn;
    }

    public void setTotalVoters(String totalVoters) {
        this.totalVoters = totalVoters;
    }
}
