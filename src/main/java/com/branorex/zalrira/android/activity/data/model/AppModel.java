/*
 * Gson model for one app entry: each private field is bound to a JSON key through @SerializedName
 * and reached through a plain getter and setter. No field has a default, so a key absent from the
 * JSON leaves its field null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AppModel {


    @SerializedName("app_name")
    @Expose
    private String appName;

    /**
     * A second name and summary come from keys ending in hn; nothing here picks between the two,
     * so callers choose which one to show.
     */
    @SerializedName("app_namehn")
    @Expose
    private String appNamehn;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("summaryhn")
    @Expose
    private String summaryhn;

    /**
     * Image and store links are split per platform; all four are kept as raw strings with no URL
     * checking.
     */
    @SerializedName("image_url_ios")
    @Expose
    private String imageUrlIos;

    @SerializedName("image_url_android")
    @Expose
    private String imageUrlAndroid;

    @SerializedName("app_url_ios")
    @Expose
    private String appUrlIos;

    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppNamehn() {
        return appNamehn;
    }

    public void setAppNamehn(String appNamehn) {
        this.appNamehn = appNamehn;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getSummaryhn() {
        return summaryhn;
    }

    public void setSummaryhn(String summaryhn) {
        this.summaryhn = summaryhn;
    }

    public String getImageUrlIos() {
        return imageUrlIos;
    }

    public void setImageUrlIos(String imageUrlIos) {
        this.imageUrlIos = imageUrlIos;
    }

    public String getImageUrlAndroid() {
        return imageUrlAndroid;
    }

    public void setImageUrlAndroid(String imageUrlAndroid) {
        this.imageUrlAndroid = imageUrlAndroid;
    }

    public String getAppUrlIos() {
        return appUrlIos;
    }

    public void setAppUrlIos(String appUrlIos) {
        this.appUrlIos = appUrlIos;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

}
