/*
 * Describes one seat section of a state's result as strings decoded by Gson: a title, an enable
 * flag, a position, a year, a url, and paired base and sub URLs for previous and upcoming data.
 * Its fields and JSON keys match UpcomingElection2019 one for one, so both decode the same shape
 * of object.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoksabhaSeat {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("previous_base_url")
    @Expose
    private String previousBaseUrl;
    @SerializedName("previous_sub_url")
    @Expose
    private String previousSubUrl;
    @SerializedName("upcoming_base_url")
    @Expose
    private String upcomingBaseUrl;
    @SerializedName("upcoming_sub_url")
    @Expose
    private String upcomingSubUrl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("election_type")
    @Expose
    private String electionType="";

    public String getElectionType() {
        return electionType;
    }

    public String getEnable() {
        return enable;
    }

    public String getPosition() {
        return position;
    }

    public String getPreviousBaseUrl() {
        return previousBaseUrl;
    }

    public String getPreviousSubUrl() {
        return previousSubUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingBaseUrl() {
        return upcomingBaseUrl;
    }

    public String getUpcomingSubUrl() {
        return upcomingSubUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getYear() {
        return year;
    }

    public void setElectionType(String electionType) {
        this.electionType = electionType;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPreviousBaseUrl(String previousBaseUrl) {
        this.previousBaseUrl = previousBaseUrl;
    }

    public void setPreviousSubUrl(String previousSubUrl) {
        this.previousSubUrl = previousSubUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpcomingBaseUrl(String upcomingBaseUrl) {
        this.upcomingBaseUrl = upcomingBaseUrl;
    }

    public void setUpcomingSubUrl(String upcomingSubUrl) {
        this.upcomingSubUrl = upcomingSubUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
