package com.branorex.zalrira.android.activity.data.model.livetallywithparty;

/**
 * The tally-with-party component of a state's election result page (the app reads none of its
 * values).
 */
public class LiveTallyWithParty {
}
