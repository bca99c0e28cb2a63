package com.sellerio.apmediationsdk.common

/**
 * Load state of a shared ad slot: a new request starts only when idle, and an ad is shown only
 * when loaded.
 */
enum class AdLoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
    SHOWING;

    fun isIdle(): Boolean = this == NOT_LOADED

    fun isReady(): Boolean = this == LOADED

    fun isReadyToShow(): Boolean = this == LOADED
}
