/*
 * Gson model for one state in the election list. It holds a status, an id, the state name in local
 * and English form, light and dark image URLs, a state URL, the SubCategory list under sub, and a
 * base URL plus subkey for top candidates. Most fields are set only by Gson; four have setters so
 * code can fill or override them after parsing.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.SubCategory;

import java.util.ArrayList;

public class StateListItem {

    @SerializedName("election_status")
    private String electionStatus;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("state_img")
    private String stateImg;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("state_name_en")
    private String stateNameEn;

    /**
     * The field name differs from the JSON key; only the annotation binds it to sub, so that
     * string must match the payload.
     */
    @SerializedName("sub")
    private ArrayList<SubCategory> stateSubcategory;

    @SerializedName("state_url")
    private String stateUrl;

    /**
     * Named with underscores, unlike the other fields; its getter and setter keep that form.
     */
    @SerializedName("state_img_dark")
    private String state_img_dark;

    @SerializedName("top_candidate_base_url")
    private String topCandidateBaseUrl;

    @SerializedName("top_candidate_subkey")
    private String topCandidateSubkey;


    public String getElectionStatus() {
        return electionStatus;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateImg() {
        return stateImg;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateNameEn() {
        return stateNameEn;
    }

    /**
     * Returns the parsed list itself, so edits made through it show up for every holder of this
     * item.
     */
    public ArrayList<SubCategory> getStateSubcategory() {
        return stateSubcategory;
    }

    public String getStateUrl() {
        return stateUrl;
    }

    public String getState_img_dark() {
        return state_img_dark;
    }

    public String getTopCandidateBaseUrl() {
        return topCandidateBaseUrl;
    }

    public String getTopCandidateSubkey() {
        return topCandidateSubkey;
    }

    public void setStateNameEn(String stateNameEn) {
        this.stateNameEn = stateNameEn;
    }

    public void setState_img_dark(String state_img_dark) {
        this.state_img_dark = state_img_dark;
    }

    public void setTopCandidateBaseUrl(String topCandidateBaseUrl) {
        this.topCandidateBaseUrl = topCandidateBaseUrl;
    }

    public void setTopCandidateSubkey(String topCandidateSubkey) {
        this.topCandidateSubkey = topCandidateSubkey;
    }
}
