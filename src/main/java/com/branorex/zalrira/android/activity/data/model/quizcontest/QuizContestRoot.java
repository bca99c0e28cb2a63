/*
 * Top-level Gson target for the contest search reply: responseHeader carries the status, timing
 * and echoed parameters, and response carries the matching entries.
 */
package com.branorex.zalrira.android.activity.data.model.quizcontest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizContestRoot {

    @SerializedName("responseHeader")
    @Expose
    public ResponseHeader responseHeader;
    @SerializedName("response")
    @Expose
    public Response response;

}
