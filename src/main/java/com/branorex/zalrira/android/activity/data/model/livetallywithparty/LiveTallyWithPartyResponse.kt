/*
 * Wraps the live party tally in a single state field read from JSON.
 */
package com.branorex.zalrira.android.activity.data.model.livetallywithparty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveTallyWithPartyResponse(
    @Expose
    @SerializedName("state")
    val state: State,
)
