/*
 * Wraps a paged list response: counts arrive as strings and the items are MiddayDocs.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MiddayResponse {
    @SerializedName("numFound")
    public String mNumFound;

    @SerializedName("start")
    public String mStart;

    /**
     * Starts as an empty list, so a response without a docs key still iterates safely.
     */
    @SerializedName("docs")
    public ArrayList<MiddayDocs> docList = new ArrayList<>();
}
