package com.zalrira.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article (or job) of the older screens' feeds: what the parsers and the offline database fill
 * and the lists and detail screens show. Parcelable, so a list of them travels in an Intent.
 */
public class ItemModel implements Parcelable {

    private String title;
    private String publishDate;
    private String body;
    private String bodyImage;
    private String thumbNailPath;
    private String link;
    private String article_id;
    private String desc;
    private String type;
    private String author;
    private String orgnization;
    private String qualification;
    private String submittionDate;
    private String location;
    private String summary;
    private int position;

    public ItemModel() {
    }

    protected ItemModel(Parcel in) {
        title = in.readString();
        publishDate = in.readString();
        body = in.readString();
        bodyImage = in.readString();
        thumbNailPath = in.readString();
        link = in.readString();
        article_id = in.readString();
        desc = in.readString();
        type = in.readString();
        author = in.readString();
        orgnization = in.readString();
        qualification = in.readString();
        submittionDate = in.readString();
        location = in.readString();
        summary = in.readString();
        position = in.readInt();
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBodyImage() {
        return bodyImage;
    }

    public void setBodyImage(String bodyImage) {
        this.bodyImage = bodyImage;
    }

    public String getThumbNailPath() {
        return thumbNailPath;
    }

    public void setThumbNailPath(String thumbNailPath) {
        this.thumbNailPath = thumbNailPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getOrgnization() {
        return orgnization;
    }

    public void setOrgnization(String orgnization) {
        this.orgnization = orgnization;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getSubmittionDate() {
        return submittionDate;
    }

    public void setSubmittionDate(String submittionDate) {
        this.submittionDate = submittionDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(publishDate);
        dest.writeString(body);
        dest.writeString(bodyImage);
        dest.writeString(thumbNailPath);
        dest.writeString(link);
        dest.writeString(article_id);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(author);
        dest.writeString(orgnization);
        dest.writeString(qualification);
        dest.writeString(submittionDate);
        dest.writeString(location);
        dest.writeString(summary);
        dest.writeInt(position);
    }
}
