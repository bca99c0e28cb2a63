package com.zalrira.android.model;

/**
 * One job of the government-jobs feed, as JsonParser reads it and the offline database keeps it.
 */
public class JobModel {

    private String title;
    private String publish_date;
    private String body;
    private String bodyImage;
    private String thumbNailPath;
    private String link;
    private String article_id;
    private String desc;
    private String type;
    private String orgnization;
    private String qualification;
    private String submission_date;
    private String location;
    private String summary;
    private String author;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishDate(String publish_date) {
        this.publish_date = publish_date;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBodyImage(String bodyImage) {
        this.bodyImage = bodyImage;
    }

    public void setThumbNailPath(String thumbNailPath) {
        this.thumbNailPath = thumbNailPath;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setAuthor(String author) {
        this.author = author;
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
