/*
 * Holds three nullable, mutable strings that Gson fills from the keys kuId, lang and index.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GroupedKoo {
    @SerializedName("kuId")
    @Expose
    var kuId: String? = null

    @SerializedName("lang")
    @Expose
    var lang: String? = null

    @SerializedName("index")
    @Expose
    var index: String? = null

}
