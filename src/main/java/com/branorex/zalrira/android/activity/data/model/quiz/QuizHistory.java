/*
 * Binds one past quiz entry from JSON through Gson, keeping the date, id, rank, time taken, claim
 * status and points as strings, each with a getter and setter.
 */
package com.branorex.zalrira.android.activity.data.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizHistory {

    public String getClaim_status() {
        return claim_status;
    }

    public String getPoints() {
        return points;
    }

    public String getQuizDate() {
        return quizDate;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getRank() {
        return rank;
    }

    public String getTime_taken() {
        return time_taken;
    }

    public void setClaim_status(String claim_status) {
        this.claim_status = claim_status;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setQuizDate(String quizDate) {
        this.quizDate = quizDate;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTime_taken(String time_taken) {
        this.time_taken = time_taken;
    }



    /**
     * The fields follow the accessors, but field order has no effect on Gson binding; any key
     * absent from the JSON leaves its field null.
     */
    @SerializedName("quiz_date")
    @Expose
    private String quizDate;
    @SerializedName("quiz_id")
    @Expose
    private String quizId;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("time_taken")
    @Expose
    private String time_taken;

    @SerializedName("claim_status")
    @Expose
    private String claim_status;

    @SerializedName("points")
    @Expose
    private String points;

}
