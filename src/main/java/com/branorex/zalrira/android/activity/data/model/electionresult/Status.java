/*
 * Wraps the response's status block: one webview URL string, decoded by Gson from webview_url and
 * null when that key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("webview_url")
    @Expose
    private String webviewUrl;

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

}
