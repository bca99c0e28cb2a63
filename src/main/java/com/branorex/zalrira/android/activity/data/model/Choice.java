package com.branorex.zalrira.android.activity.data.model;

/** One option of a quiz question, with whether it is the right answer. */
public class Choice {
    private String option;
    private String answer;

    public String getOption() {
        return option;
    }

    public String getAnswer() {
        return answer;
    }
}
