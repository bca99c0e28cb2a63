/*
 * Records error and ready callbacks through chainable setters that return the same builder. A
 * second call to either setter replaces the earlier callback, and an unset callback stays null.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerError

class TagInitCallbackBuilder {
    internal var onError: ((error: AdPlayerError, message: String) -> Unit)? = null
    internal var onReady: ((tag: AdPlayerTag) -> Unit)? = null

    fun onError(onError: (error: AdPlayerError, message: String) -> Unit): TagInitCallbackBuilder {
        this.onError = onError
        return this
    }

    fun onTagReady(onReady: (tag: AdPlayerTag) -> Unit): TagInitCallbackBuilder {
        this.onReady = onReady
        return this
    }
}
