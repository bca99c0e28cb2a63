/*
 * Models the player's lifecycle as a sealed hierarchy, so a `when` over states can be exhaustive.
 * Each state carries a mutable link to its prior state as a PlayerStateIsolate. Playing and Paused
 * each split into content and ad states, and ad states split further into Js and Native.
 */
package com.syritia.adplayer.player

internal sealed interface PlayerState {
    var previous: PlayerStateIsolate

    object Initial : PlayerState {
        /**
         * There is no earlier state, so Initial wraps itself.
         */
        override var previous: PlayerStateIsolate = PlayerStateIsolate(this, false)

        override fun toString(): String = "Initial"
    }

    data class Detached(
        override var previous: PlayerStateIsolate
    ) : PlayerState

    data class InBetweenAds(val hasCompanion: Boolean, override var previous: PlayerStateIsolate) : PlayerState
    data class Display(val passback: Boolean, override var previous: PlayerStateIsolate) : PlayerState


    sealed interface Playing : PlayerState {
        data class Content(override var previous: PlayerStateIsolate) : Playing
        sealed class Ad : Playing {
            abstract val wasPlayingContent: Boolean
            /**
             * Declared in the class body rather than the constructor, so the Js and Native data
             * classes leave it out of equals, hashCode and copy.
             */
            var wasSkipped = false
            data class Js(override var previous: PlayerStateIsolate, override val wasPlayingContent: Boolean) : Ad()
            data class Native(override var previous: PlayerStateIsolate, override val wasPlayingContent: Boolean) : Ad()
        }
    }

    sealed interface Paused : PlayerState {
        data class Content(override var previous: PlayerStateIsolate) : Paused
        sealed class Ad : Paused {
            abstract val wasPlayingContent: Boolean
            var wasSkipped = false
            data class Js(override var previous: PlayerStateIsolate, override val wasPlayingContent: Boolean) : Ad()
            data class Native(override var previous: PlayerStateIsolate, override val wasPlayingContent: Boolean) : Ad()
        }
    }
}
