package tech.jalvalor.core_sdk.core

import android.util.Log

/**
 * The one error log of the SDK and its adapters: a message (most often the first lines of a stack
 * trace, or "key=value" details) under a tag (an exception name such as "LOAD_AD_VIEW_EXCEPTION",
 * or the adapter's "ssp=..&sv=..&av=.." identity).
 */
object ErrorLogger {
    fun log(message: String, tag: String) {
        Log.e("Crackle", "$tag: $message")
    }
}
