/*
 * Gson target for the nested meta object of a media entry, holding playback details such as
 * duration, file size, frame rate and HLS settings.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {
    @Expose
    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("file_size")
    @Expose
    var fileSize: Int? = null

    @SerializedName("frame_rate")
    @Expose
    var frameRate: Int? = null

    @SerializedName("height")
    @Expose
    var height: Int? = null

    @Expose
    @SerializedName("hls_version")
    var hlsVersion: Int? = null

    /**
     * Double rather than Int, so a fractional JSON value such as 4.5 is kept whole.
     */
    @SerializedName("segment_duration")
    @Expose
    var segmentDuration: Double? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @Expose
    @SerializedName("width")
    var width: Int? = null
}
