package com.syritia.adplayer

/**
 * Each nested AdPlayerError subclass fixes one of these values as its type.
 */
public enum class AdPlayerErrorType {
    /** These errors occur due to an internal failure in the SDK. */
    INTERNAL,

    NETWORK,

    /** These errors are due to user error where an invalid function parameter is introduced. */
    INVALID_INPUT,

    /** These errors occur when a precondition is not fulfilled. */
    UNINITIALIZED,
}
