/*
 * Detail response body: numFound and start are kept as strings, not numbers, and docs is a list of
 * MiddayDocsDetail.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MiddayDetailResponse {
    @SerializedName("numFound")
    public String mNumFound;
    @SerializedName("start")
    public String mStart;
    @SerializedName("docs")
    public ArrayList<MiddayDocsDetail> docList;

    /**
     * Starting with an empty list means a response without "docs" gives an empty list instead of
     * null.
     */
    public MiddayDetailResponse() {
        this.docList = new ArrayList<>();
    }

}
