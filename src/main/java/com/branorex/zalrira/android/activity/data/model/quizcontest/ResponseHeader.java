package com.branorex.zalrira.android.activity.data.model.quizcontest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the reply's status code, the query time under the key QTime and the echoed Params; the
 * Integer wrappers stay null rather than 0 when a key is missing.
 */
public class ResponseHeader {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("QTime")
    @Expose
    public Integer qTime;
    @SerializedName("params")
    @Expose
    public Params params;

}
