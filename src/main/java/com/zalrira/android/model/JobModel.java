/*
 * A plain holder of one job's text fields: each setter stores its argument unchanged and each
 * getter hands back the stored value, with no parsing or checks, so a field never set reads as
 * null.
 */
package com.zalrira.android.model;

/**
 * One job of the government-jobs feed, as JsonParser reads it and the offline database keeps it.
 */
public class JobModel {

    private String title;
    /**
     * Both dates stay as the text they were set with; nothing here parses or compares them, so
     * their format is whatever the caller supplies.
     */
    private String publish_date;
    private String desc;
    private String orgnization;
    private String qualification;
    private String submission_date;
    private String location;
    private String summary;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pairs with getPublish_date, as setSubmittionDate pairs with getSubmission_date; the two
     * names of each pair differ, so look the accessors up by field.
     */
    public void setPublishDate(String publish_date) {
        this.publish_date = publish_date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrgnization(String orgnization) {
        this.orgnization = orgnization;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setSubmittionDate(String submission_date) {
        this.submission_date = submission_date;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getOrgnization() {
        return orgnization;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSubmission_date() {
        return submission_date;
    }

    public String getLocation() {
        return location;
    }

    public String getSummary() {
        return summary;
    }
}
