/*
 * Holds the request parameters echoed back in a search reply header, each under its short JSON
 * key. All eight are strings, even start and rows, which Gson still fills from JSON numbers, so 10
 * arrives as "10" and needs parsing before use as a count.
 */
package com.branorex.zalrira.android.activity.data.model.quizcontest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {

    @SerializedName("q")
    @Expose
    public String q;
    @SerializedName("fl")
    @Expose
    public String fl;
    @SerializedName("sort")
    @Expose
    public String sort;
    @SerializedName("start")
    @Expose
    public String start;
    @SerializedName("fq")
    @Expose
    public String fq;
    @SerializedName("rows")
    @Expose
    public String rows;
    @SerializedName("wt")
    @Expose
    public String wt;
    @SerializedName("indent")
    @Expose
    public String indent;

}
