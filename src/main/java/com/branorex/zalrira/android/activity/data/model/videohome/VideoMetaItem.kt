package com.branorex.zalrira.android.activity.data.model.videohome

/**
 * An entry of the video listing's "meta" list; the app reads none of its keys.
 */
class VideoMetaItem
