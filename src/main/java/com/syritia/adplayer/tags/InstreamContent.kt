/*
 * Identifies instream content by CMS id, with the CMS type defaulting to "video".
 */
package com.syritia.adplayer.tags

data class InstreamContent(val cmsId: String, val cmsType: String = "video")
