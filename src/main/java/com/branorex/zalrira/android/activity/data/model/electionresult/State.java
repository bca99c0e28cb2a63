/*
 * Identifies one state in a result entry: id, name, image, url and election status, all strings
 * bound by Gson to their JSON keys and exposed through getters and setters.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {

    /**
     * The id is a string, so comparing ids means text equality, and "07" differs from "7".
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("state_img")
    @Expose
    private String stateImg;
    @SerializedName("state_url")
    @Expose
    private String stateUrl;
    @SerializedName("election_status")
    @Expose
    private String electionStatus;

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

    public String getStateUrl() {
        return stateUrl;
    }

    public void setElectionStatus(String electionStatus) {
        this.electionStatus = electionStatus;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateImg(String stateImg) {
        this.stateImg = stateImg;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateUrl(String stateUrl) {
        this.stateUrl = stateUrl;
    }
}
