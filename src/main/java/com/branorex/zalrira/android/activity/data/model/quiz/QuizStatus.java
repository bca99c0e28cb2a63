/*
 * Binds a quiz status reply through public fields that carry @SerializedName but no @Expose, so a
 * Gson set to exclude unexposed fields would skip all six.
 */
package com.branorex.zalrira.android.activity.data.model.quiz;

import com.google.gson.annotations.SerializedName;

public class QuizStatus {

    @SerializedName("success")

    public String success;

    @SerializedName("quiz_status")
    public String quiz_status;

    @SerializedName("quizid")
    public String quizid;

    /**
     * These three times are primitive longs, so they stay 0 rather than null when their key is
     * absent.
     */
    @SerializedName("close_time")
    public long close_time;

    @SerializedName("start_time")
    public long start_time;

    @SerializedName("current_time")
    public long current_time;

}
