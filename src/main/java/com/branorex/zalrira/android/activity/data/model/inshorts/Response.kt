/*
 * Holds the docs JSON array, which Gson turns into a list of Doc items.
 */
package com.branorex.zalrira.android.activity.data.model.inshorts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(

    @field:Expose
    @field:SerializedName("docs")
	val docs: List<Doc>
)
