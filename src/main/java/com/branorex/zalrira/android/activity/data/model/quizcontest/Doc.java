package com.branorex.zalrira.android.activity.data.model.quizcontest;

/**
 * One question of a quiz contest: the question, its four options and for each option whether it
 * is the right answer ("true").
 */
public class Doc {
    public String questionText;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String ans1;
    public String ans2;
    public String ans3;
    public String ans4;
}
