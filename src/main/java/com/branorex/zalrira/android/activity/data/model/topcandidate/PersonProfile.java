/*
 * Binds one candidate profile from JSON through Gson: identity, name, party, role, constituency,
 * election status, media links and a nested list of Doc entries. Each field has a getter and
 * setter and maps to the snake_case key in its @SerializedName. The fields sit after the
 * accessors, which does not affect binding. Every scalar is a String, and any absent key leaves
 * its field null.
 */
package com.branorex.zalrira.android.activity.data.model.topcandidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonProfile {

    public List<Doc> getDocs() {
        return docs;
    }

    public String getElectionStatus() {
        return electionStatus;
    }

    public String getPartyImg() {
        return partyImg;
    }

    public String getPersonConstituency() {
        return personConstituency;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonImg() {
        return personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonParty() {
        return personParty;
    }

    public String getPersonRole() {
        return personRole;
    }

    public String getPersonVideo() {
        return personVideo;
    }

    public String getUrl() {
        return url;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    public void setElectionStatus(String electionStatus) {
        this.electionStatus = electionStatus;
    }

    public void setPartyImg(String partyImg) {
        this.partyImg = partyImg;
    }

    public void setPersonConstituency(String personConstituency) {
        this.personConstituency = personConstituency;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonParty(String personParty) {
        this.personParty = personParty;
    }

    public void setPersonRole(String personRole) {
        this.personRole = personRole;
    }

    public void setPersonVideo(String personVideo) {
        this.personVideo = personVideo;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Starts null and stays null when the JSON lacks a docs key, so callers test it before
     * iterating. setDocs stores the list reference without copying, so later changes to that list
     * show through getDocs.
     */
    @SerializedName("docs")
    @Expose
    private List<Doc> docs = null;
    @SerializedName("election_status")
    @Expose
    private String electionStatus;
    /**
     * The image, video and url fields are plain strings with no format check here, so an empty or
     * malformed value passes through unchanged to whatever loads it.
     */
    @SerializedName("party_img")
    @Expose
    private String partyImg;
    @SerializedName("person_constituency")
    @Expose
    private String personConstituency;
    /**
     * The identifier is a String, not a number, so comparisons between profiles must use equals
     * rather than ==.
     */
    @SerializedName("person_id")
    @Expose
    private String personId;
    @SerializedName("person_img")
    @Expose
    private String personImg;
    @SerializedName("person_name")
    @Expose
    private String personName;
    @SerializedName("person_party")
    @Expose
    private String personParty;
    @SerializedName("person_role")
    @Expose
    private String personRole;
    @SerializedName("person_video")
    @Expose
    private String personVideo;
    @SerializedName("url")
    @Expose
    private String url;
}
