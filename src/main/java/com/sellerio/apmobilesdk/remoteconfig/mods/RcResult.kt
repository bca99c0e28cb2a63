/*
 * Holds one fetch's outcome; isSuccess starts true and only markFailure changes it.
 */
package com.sellerio.apmobilesdk.remoteconfig.mods

import org.json.JSONObject

internal data class RcResult(
    var isSuccess: Boolean = true,
    var resultJson: JSONObject? = null,
    var logMessage: String = ""
) {
    fun markFailure() {
        isSuccess = false
    }
}
