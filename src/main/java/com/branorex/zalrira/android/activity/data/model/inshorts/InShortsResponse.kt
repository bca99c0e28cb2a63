/*
 * Wraps the top-level JSON object; Gson maps its response key into a Response.
 */
package com.branorex.zalrira.android.activity.data.model.inshorts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InShortsResponse(

    @field:Expose
    @field:SerializedName("response")
	val response: Response
)
