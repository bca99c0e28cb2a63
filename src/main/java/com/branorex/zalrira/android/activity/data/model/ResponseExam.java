/*
 * Maps a paged response of DocExam entries from JSON, with the paging values kept as strings.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.utils.Constant;

import java.util.ArrayList;

public class ResponseExam {
    /**
     * Defaults to the shared EMPTY constant, whereas numFound and docs stay null when absent.
     */
    @SerializedName(value = "start")
    public String start = Constant.AppPrefences.EMPTY;

    @SerializedName(value = "numFound")
    public String numFound;

    @SerializedName(value = "docs")
    public ArrayList<DocExam> docs;
}
