/*
 * Holds one media entry as five non-null values; equality compares all five.
 */
package com.branorex.zalrira.android.activity.data.model

import android.net.Uri

data class MediaItem(var uri:Uri,var mediaId:String, var title:String, var description:String, var imageUrl:String) {
}
