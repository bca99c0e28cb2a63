/*
 * Closed set of events, each carrying a context id and a name string. Generic takes any name plus
 * raw payload text, while every other variant fixes its name in the class body and adds only typed
 * fields. Because the interface is sealed, a when over it can cover every variant.
 */
package com.syritia.adplayer.player.web

import kotlin.time.Duration

sealed interface JsNativeOutgoing {
    val contextId: String
    val name: String

    /**
     * This is the only variant whose name is a constructor property, so the name takes part in
     * equals and copy; the default payload is empty JSON object text.
     */
    data class Generic(
        override val contextId: String,
        override val name: String,
        val payload: String = "{}"
    ) : JsNativeOutgoing

    /**
     * Carries the position and total duration rather than a remaining time, e.g. position 12s with
     * duration 30s leaves 18s once subtracted.
     */
    data class AdProgress(
        override val contextId: String,
        val position: Duration,
        val duration: Duration,
    ) : JsNativeOutgoing {
        /**
         * Because it is declared in the body, name is left out of the generated equals, hashCode,
         * toString and copy, so two values are equal when their constructor fields match.
         */
        override val name: String = "AdRemainingTimeChange"
    }

    data class Impression(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "AdImpression"
    }

    data class Error(
        override val contextId: String,
        val message: String?
    ) : JsNativeOutgoing {
        override val name: String = "AdError"
    }

    data class ClickThru(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "AdClickThru"
    }

    data class Skipped(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "AdSkipped"
    }

    data class CanSkipStateChanged(
        override val contextId: String,
        val canSkip: Boolean,
    ) : JsNativeOutgoing {
        override val name: String = "SKIPPABLE_STATE_CHANGED"
    }

    data class PlayClicked(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "PlayClicked"
    }

    data class PauseClicked(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "PauseClicked"
    }

    data class AdMuted(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "AdMuted"
    }

    data class AdUnMuted(
        override val contextId: String,
    ) : JsNativeOutgoing {
        /**
         * The event string is spelled "Unmuted" with a lowercase m, unlike the class name.
         */
        override val name: String = "AdUnmuted"
    }
    data class FullscreenRequested(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "FullscreenRequested"
    }

    data class SeekRequested(
        override val contextId: String,
    ) : JsNativeOutgoing {
        override val name: String = "SeekRequested"
    }

}
