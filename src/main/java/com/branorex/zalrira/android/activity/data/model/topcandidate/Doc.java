package com.branorex.zalrira.android.activity.data.model.topcandidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past election of a candidate: the year, the constituency, the result ("Win", "" or other)
 * and the votes.
 */
public class Doc {

    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("constituency")
    @Expose
    private String constituency;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("votes")
    @Expose
    private String votes;

    public String getYear() {
        return year;
    }

    public String getConstituency() {
        return constituency;
    }

    public String getResult() {
        return result;
    }

    public String getVotes() {
        return votes;
    }
}
