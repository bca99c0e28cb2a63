/*
 * Top-level Gson model for an election payload: a LiveBlog block, a list of StateListItem entries
 * and a webview URL string. A key missing from the JSON leaves its field null.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionNativeJsonResponse {

    @SerializedName("live_blog")
    private LiveBlog liveBlog;

    @SerializedName("state_list")
    private List<StateListItem> stateList;

    @SerializedName("webview_url")
    private String webviewUrl;

    public LiveBlog getLiveBlog() {
        return liveBlog;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this response.
     */
    public List<StateListItem> getStateList() {
        return stateList;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }
}
