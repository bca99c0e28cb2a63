/*
 * A mutable article record filled and read only through its setters and getters, with no JSON
 * annotations and no validation. The setters store their argument as given, so null can replace
 * any default. Nine string fields start as empty strings, while title, articalID, publishDate,
 * deleat, lang and summary start as null. selected starts false and important starts at 0.
 */
package com.branorex.zalrira.android.activity.data.model;

public class SNArtical {

    /**
     * Reads null until setTitle is called, unlike desc and body, which start empty.
     */
    private String title;
    private String desc = "";
    private String articalID;
    private String publishDate;
    private String deleat;
    private String location = "";
    private String submittionDate = "";
    private String qualification = "";
    private String functionalArea = "";
    private String orgnization = "";
    private String lang;
    private String profileType = "";
    private String summary;
    /**
     * Set through setSelected and read through isSelected; it has no other use here.
     */
    private boolean selected;
    /**
     * Stored and returned unchanged as an int; this class gives no meaning to its values.
     */
    private int important;
    /**
     * Starts empty, so getUrlTitle returns "" rather than null when it was never set.
     */
    private String urlTitle="";


    /**
     * Holds the full text separately from desc and summary, and defaults to "".
     */
    private String body = "";

    /**
     * Returns the stored reference as is, with no copying or trimming.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDeleat(String deleat) {
        this.deleat = deleat;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getImportant() {
        return important;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setFunctionalArea(String functionalArea) {
        this.functionalArea = functionalArea;
    }

    public String getFunctionalArea() {
        return functionalArea;
    }

    public void setSubmittionDate(String submittionDate) {
        this.submittionDate = submittionDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }


    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setOrgnization(String orgnization) {
        this.orgnization = orgnization;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getDesc() {
        return desc;
    }

    public String getArticalID() {
        return articalID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setArticalID(String articalID) {
        this.articalID = articalID;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getQualification() {
        return qualification;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getDeleat() {
        return deleat;
    }

    public String getLocation() {
        return location;
    }

    public String getSubmittionDate() {
        return submittionDate;
    }

    public String getOrgnization() {
        return orgnization;
    }

    public String getLang() {
        return lang;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isSelected() {
        return selected;
    }

}
