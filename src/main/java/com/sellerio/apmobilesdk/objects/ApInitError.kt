package com.sellerio.apmobilesdk.objects

/**
 * Error or warning given to ApInitListener: 1 config ID empty, 2 old config in use, 3 init failed.
 */
class ApInitError(val errorCode: Int, val errorMessage: String) {
    override fun toString(): String = "ApInitError(errorCode=$errorCode, errorMessage=$errorMessage)"
}
