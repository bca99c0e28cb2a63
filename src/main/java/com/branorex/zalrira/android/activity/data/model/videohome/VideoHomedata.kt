/*
 * Pairs one Sub section with the list of Docs read from the docs key.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.branorex.zalrira.android.activity.data.model.Docs
import com.zalrira.jagrantv.model.home_json.Sub

data class VideoHomedata(@Expose
                      @SerializedName("sub")
                      val sub: Sub,
                        @SerializedName("docs")
                        var docList: ArrayList<Docs> = arrayListOf()
)
