/*
 * Holds the live_blog block of the response as four plain strings, filled by Gson through the
 * SerializedName keys and read back with getters.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveBlog {

    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("live_blog_url")
    @Expose
    private String liveBlogUrl;
    @SerializedName("sub_url")
    @Expose
    private String subUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getEnable() {
        return enable;
    }

    public String getLiveBlogUrl() {
        return liveBlogUrl;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setLiveBlogUrl(String liveBlogUrl) {
        this.liveBlogUrl = liveBlogUrl;
    }

    public void setSubUrl(String subUrl) {
        this.subUrl = subUrl;
    }
}
