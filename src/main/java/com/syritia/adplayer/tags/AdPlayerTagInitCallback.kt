package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerError

/**
 * Told when a requested tag is ready, or why it could not be initialized.
 */
interface AdPlayerTagInitCallback {
    fun onTagReady(tag: AdPlayerTag)
    fun onError(error: AdPlayerError, tagId: String)
}
