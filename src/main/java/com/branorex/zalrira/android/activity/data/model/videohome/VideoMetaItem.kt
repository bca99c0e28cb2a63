package com.branorex.zalrira.android.activity.data.model.videohome

/**
 * An entry of the meta list of a video listing answer; the app reads none of its keys.
 */
class VideoMetaItem
