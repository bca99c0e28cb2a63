/*
 * Parses the news list answer of ApiInterface.getNewsList. The articles sit two levels down, under
 * "response" and then "docs", so either getter may return null.
 */
package com.branorex.zalrira.android.activity.data.model.newsresponse;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A news list feed: response.docs holds the articles.
 */
public class NewsResponse {
    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("docs")
        @Expose
        private List<Docs> docs;

        /**
         * Callers must check both getResponse() and this result before reading articles.
         */
        public List<Docs> getDocs() {
            return docs;
        }
    }
}
