/*
 * Models the player's internal states as a sealed hierarchy: paused or playing, each split into an
 * ad (Js or Native) or content, plus display, in-between-ads and detached states. toPlayerState
 * turns one of these into the public PlayerState. It wraps the previous public state in a
 * PlayerStateIsolate and gives ad states a wasPlayingContent flag worked out from that previous
 * state.
 */
package com.syritia.adplayer.player

internal sealed interface PlayerStateInternal {
    /**
     * Each object overrides toString with its dotted path, so logs show names like "Paused.Ad.Js"
     * instead of the default object identity.
     */
    sealed interface Paused : PlayerStateInternal {
        sealed interface Ad : Paused {
            object Js : Ad {
                override fun toString(): String = "Paused.Ad.Js"
            }


            object Native : Ad {
                override fun toString(): String = "Paused.Ad.Native"
            }

        }

        object Content : Paused {
            override fun toString(): String = "Paused.Content"
        }
    }
    sealed interface Playing : PlayerStateInternal {
        sealed interface Ad : Playing {
            object Js : Ad {
                override fun toString(): String = "Playing.Ad.Js"
            }


            object Native : Ad {
                override fun toString(): String = "Playing.Ad.Native"
            }

        }
        object Content : Playing {
            override fun toString(): String = "Playing.Content"
        }

    }

    /**
     * passback is copied unchanged into PlayerState.Display by toPlayerState.
     */
    data class Display(val passback: Boolean) : PlayerStateInternal

    /**
     * hasCompanion is copied unchanged into PlayerState.InBetweenAds by toPlayerState.
     */
    data class InBetweenAds(val hasCompanion:Boolean) : PlayerStateInternal

    object Detached : PlayerStateInternal {
        override fun toString(): String = "Detached"
    }

    /**
     * Maps this internal state to a [PlayerState], taking `wasPlayingContent`
     * from [prevState] where it applies.
     * The previous state is wrapped in a [PlayerStateIsolate], which resets its own
     * `previous`, so states don't form a chain like `this.previous.previous.previous...`
     * */
    fun toPlayerState(prevState: PlayerState): PlayerState {
        // The flag is true right after Playing.Content, is inherited from a previous ad state, and
        // is false otherwise. So a run of ads keeps the flag of the ad that started it. For
        // example, Playing.Content then Playing.Ad.Native gives true, and a following
        // Paused.Ad.Native stays true. If the previous state is InBetweenAds, the next ad gets
        // false. Only the four ad states receive the flag; the other states ignore it.
        val wasPlayingContent = when (prevState) {
            is PlayerState.Detached, is PlayerState.Initial -> false
            is PlayerState.Paused.Ad -> prevState.wasPlayingContent
            is PlayerState.Paused.Content -> false
            is PlayerState.Playing.Ad -> prevState.wasPlayingContent
            is PlayerState.Playing.Content -> true
            is PlayerState.InBetweenAds -> false
            is PlayerState.Display -> false
        }
        // The isolate drops the previous state's own history instead of nesting it
        return when (this) {
            is Detached ->
                PlayerState.Detached(PlayerStateIsolate(
                    prevState
                ))
            is Paused.Ad.Js ->
                PlayerState.Paused.Ad.Js(
                    PlayerStateIsolate(
                        prevState
                    ), wasPlayingContent)
            is Paused.Ad.Native ->
                PlayerState.Paused.Ad.Native(
                    PlayerStateIsolate(
                        prevState
                    ), wasPlayingContent)
            is Paused.Content ->
                PlayerState.Paused.Content(
                    PlayerStateIsolate(
                        prevState
                    ))
            is Playing.Ad.Js ->
                PlayerState.Playing.Ad.Js(
                    PlayerStateIsolate(
                        prevState
                    ), wasPlayingContent)
            is Playing.Ad.Native ->
                PlayerState.Playing.Ad.Native(
                    PlayerStateIsolate(
                        prevState
                    ), wasPlayingContent)
            is Playing.Content ->
                PlayerState.Playing.Content(
                    PlayerStateIsolate(
                        prevState
                    ))
            is InBetweenAds ->
                PlayerState.InBetweenAds(
                    hasCompanion,
                    PlayerStateIsolate(
                        prevState
                    ))
            is Display ->
                PlayerState.Display(
                    passback,
                    PlayerStateIsolate(
                        prevState
                    ))
        }
    }

}
