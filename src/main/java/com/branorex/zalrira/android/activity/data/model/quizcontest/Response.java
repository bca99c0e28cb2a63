/*
 * Holds the result block of the search reply: the total match count, the offset of the first
 * returned item and the returned Doc entries.
 */
package com.branorex.zalrira.android.activity.data.model.quizcontest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("numFound")
    @Expose
    public Integer numFound;
    @SerializedName("start")
    @Expose
    public Integer start;
    /**
     * Starts as null and stays null when the reply has no docs key, so check it before looping.
     */
    @SerializedName("docs")
    @Expose
    public List<Doc> docs = null;

}
