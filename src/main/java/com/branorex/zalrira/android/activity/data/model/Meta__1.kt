/*
 * Gson target for a JSON object carrying a count, a hasMoreContent flag, a next offset and a
 * requestToKoo flag; absent keys stay null.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta__1 {
    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("hasMoreContent")
    var hasMoreContent: Boolean? = null

    @Expose
    @SerializedName("nextOffset")
    var nextOffset: Int? = null

    @Expose
    @SerializedName("requestToKoo")
    var requestToKoo: Boolean? = null

}
