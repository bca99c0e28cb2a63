/*
 * Models SDK errors as a closed set of subclasses, each fixing its AdPlayerErrorType; toString
 * prints only the subclass name and message, not the type.
 */
package com.syritia.adplayer

public sealed class AdPlayerError(public val type: AdPlayerErrorType, public val message: String) {
    public class Internal(message: String) : AdPlayerError(AdPlayerErrorType.INTERNAL, message)
    public class InvalidInput(message: String) : AdPlayerError(AdPlayerErrorType.INVALID_INPUT, message)
    public class Uninitialized(message: String) : AdPlayerError(AdPlayerErrorType.UNINITIALIZED, message)

    override fun toString(): String {
        return "${this::class.simpleName}(message=$message)"
    }
}
