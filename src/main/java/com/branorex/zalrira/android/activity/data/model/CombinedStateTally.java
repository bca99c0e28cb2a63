/*
 * Gson model for one state entry: a name, a second name from state_name_en, and a live-tally URL,
 * each bound by @SerializedName with @Expose.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CombinedStateTally {
    @SerializedName("state_name")
    @Expose
    private String stateName;

    @SerializedName("state_name_en")
    @Expose
    private String stateNameEn;

    /**
     * No default values, so a missing key leaves the field null, and the URL is not validated
     * here.
     */
    @SerializedName("state_live_tally_url")
    @Expose
    private String stateLiveTallyUrl;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateNameEn() {
        return stateNameEn;
    }

    public void setStateNameEn(String stateNameEn) {
        this.stateNameEn = stateNameEn;
    }

    public String getStateLiveTallyUrl() {
        return stateLiveTallyUrl;
    }

    public void setStateLiveTallyUrl(String stateLiveTallyUrl) {
        this.stateLiveTallyUrl = stateLiveTallyUrl;
    }
}
