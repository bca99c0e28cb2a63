package com.branorex.zalrira.android.activity.data.model.quiz;

/**
 * One entry of the reply to a prize claim; the app only checks that the list is not empty.
 */
public class ClaimProfileResponse {
}
