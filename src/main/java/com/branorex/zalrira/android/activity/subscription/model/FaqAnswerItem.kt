/*
 * Holds one FAQ answer string that Gson reads from the answer key.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class FaqAnswerItem(
    @SerializedName("answer") val answer: String? = null
)
