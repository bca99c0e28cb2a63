package com.branorex.zalrira.android.activity.data.model.tally;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live tally JSON of one state.
 */
public class TallyDataResponse {
    @SerializedName("state")
    @Expose
    private State state;

    public State getState() {
        return state;
    }
}
