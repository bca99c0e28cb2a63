package com.branorex.zalrira.android.activity.utils;

/**
 * How a contest quiz ended.
 */
public enum QuizEndState {
    WRONG_ANSWER, TIMEUP, ATTEMP_ALL_ANSWER
}
