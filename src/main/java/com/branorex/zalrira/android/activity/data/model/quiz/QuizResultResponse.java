package com.branorex.zalrira.android.activity.data.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's quiz results: the quizzes played, or a message when there are none.
 */
public class QuizResultResponse {
    @SerializedName("quiz_history")
    @Expose
    private List<QuizHistory> quizHistory;
    @SerializedName("msg")
    @Expose
    private String msg;

    public List<QuizHistory> getQuizHistory() {
        return quizHistory;
    }

    public String getMsg() {
        return msg;
    }
}
