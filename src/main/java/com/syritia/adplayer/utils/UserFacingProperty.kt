package com.syritia.adplayer.utils

/**
 * A value the SDK sets for itself until the user sets it; after that, only the user's value holds.
 */
internal class UserFacingProperty<T>(initial: T) {
    var value: T = initial
        private set

    var wasSetByUser: Boolean = false
        private set

    fun setByUser(value: T) {
        wasSetByUser = true
        this.value = value
    }

    fun setInternal(value: T) {
        if (!wasSetByUser) {
            this.value = value
        }
    }
}
