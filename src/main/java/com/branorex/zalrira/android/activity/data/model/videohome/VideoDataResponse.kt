/*
 * Wraps a video listing: meta items under meta and the VideoData under video.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

data class VideoDataResponse(@SerializedName("meta")
                             val meta: List<VideoMetaItem>? = null,

                             @SerializedName("video")
                             val video: VideoData? = null)
