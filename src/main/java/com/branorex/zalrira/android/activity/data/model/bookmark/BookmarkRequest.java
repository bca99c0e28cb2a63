/*
 * Carries one bookmark as a request body for Gson. Callers fill it through the setters, and Gson
 * writes each annotated field under the JSON key named in its @SerializedName. Nothing is checked
 * or defaulted, so an unset field stays null, and Gson's default settings leave a null field out
 * of the output.
 */
package com.branorex.zalrira.android.activity.data.model.bookmark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkRequest {

    private String email;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("imgurl")
    @Expose
    private String imgurl;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * The JSON key is "artid", while the accessors for this field are named getProjectid and
     * setProjectid.
     */
    @SerializedName("artid")
    @Expose
    private String artid;
    @SerializedName("siteName")
    @Expose
    private String siteName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("ssouid")
    @Expose
    private String ssouid;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Reads artid: the accessor name and the field name differ, but both refer to the value sent
     * as "artid".
     */
    public String getProjectid() {
        return artid;
    }

    public void setProjectid(String projectid) {
        this.artid = projectid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getSsouid() {
        return ssouid;
    }

    public void setSsouid(String ssouid) {
        this.ssouid = ssouid;
    }
}
