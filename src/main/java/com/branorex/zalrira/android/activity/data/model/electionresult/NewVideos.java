package com.branorex.zalrira.android.activity.data.model.electionresult;

/**
 * A component of a state's election result page that the app does not show (it reads none of its
 * values).
 */
public class NewVideos {
}
