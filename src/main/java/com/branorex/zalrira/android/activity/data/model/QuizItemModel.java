package com.branorex.zalrira.android.activity.data.model;

import java.util.ArrayList;

/** One quiz question: its text, its options (four) and the explanation shown after answering. */
public class QuizItemModel {
    private String question;
    private String explaination;
    private ArrayList<Choice> mChoices;

    public String getQuestion() {
        return question;
    }

    public String getExplaination() {
        return explaination;
    }

    public ArrayList<Choice> getmChoices() {
        return mChoices;
    }
}
