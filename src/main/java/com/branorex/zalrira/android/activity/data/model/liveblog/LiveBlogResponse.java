/*
 * Gson wrapper around the LiveBlogList array. @Expose only takes effect when Gson is built to
 * require it, and the explicit null initializer matches the default.
 */
package com.branorex.zalrira.android.activity.data.model.liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveBlogResponse {

	@Expose
	@SerializedName("LiveBlogList")
    private List<LiveBlogList> liveBlogList = null;

    public List<LiveBlogList> getLiveBlogList() {
        return liveBlogList;
    }

    public void setLiveBlogList(List<LiveBlogList> liveBlogList) {
        this.liveBlogList = liveBlogList;
    }
}
