/*
 * Wraps a PlayerState for use as a previous state, by default cutting that state's own history,
 * and compares wrappers only by the wrapped state's class.
 */
package com.syritia.adplayer.player

internal class PlayerStateIsolate(val state: PlayerState, resetPrevious: Boolean = true) {

    init {
        // This mutates the passed state itself by overwriting its previous with Initial's.
        if(resetPrevious)
            state.previous = PlayerState.Initial.previous
    }

    override fun toString(): String {
        return state::class.java.name
    }

    override fun hashCode(): Int {
        return state::class.java.hashCode()
    }

    /**
     * Payloads are ignored, so Display(true) and Display(false) wrappers are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PlayerStateIsolate &&
                state::class.java == other.state::class.java
    }
}
