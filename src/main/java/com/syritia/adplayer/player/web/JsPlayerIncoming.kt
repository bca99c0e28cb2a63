/*
 * Defines the set of messages that a web-based player can deliver, as one interface with a nested
 * singleton or data class per message. Messages with no payload are singleton objects, and the
 * others are data classes that carry nullable strings, numbers, flags or `kotlin.time.Duration`
 * values. Because the interface is not sealed, a `when` over these messages needs an `else`
 * branch, and other code may add its own implementations.
 */
package com.syritia.adplayer.player.web

import kotlin.time.Duration

interface JsPlayerIncoming {
    /**
     * Each payload-free object overrides `toString` to return its bare name, so logs show "Load"
     * rather than the default class name with a hash; data classes get a generated `toString`
     * instead.
     */
    object Load : JsPlayerIncoming {
        override fun toString(): String = "Load"
    }

    object Inventory : JsPlayerIncoming {
        override fun toString(): String = "Inventory"
    }

    /**
     * `message` is nullable, so consumers must handle a missing text; `AdError` below has the same
     * shape but is a distinct type.
     */
    data class Error(val message: String?) : JsPlayerIncoming

    object SkipAvailable : JsPlayerIncoming {
        override fun toString(): String = "SkipAvailable"
    }

    data class AdError(val message: String?) : JsPlayerIncoming

    object FullScreenRequest : JsPlayerIncoming {
        override fun toString(): String = "FullScreenRequest"
    }

    object AdPlaying : JsPlayerIncoming {
        override fun toString(): String = "AdPlaying"
    }

    object AdPaused : JsPlayerIncoming {
        override fun toString(): String = "AdPaused"
    }

    object Play25 : JsPlayerIncoming {
        override fun toString(): String = "Play25"
    }

    object Play50 : JsPlayerIncoming {
        override fun toString(): String = "Play50"
    }

    object Play75 : JsPlayerIncoming {
        override fun toString(): String = "Play75"
    }

    /**
     * Unlike `Play25` to `Play75`, this message carries a `hasCompanion` flag, as `Skip` does.
     */
    data class Play100(val hasCompanion: Boolean) : JsPlayerIncoming

    object Close : JsPlayerIncoming {
        override fun toString(): String = "Close"
    }

    data class ClickThrough(val url: String?) : JsPlayerIncoming

    data class Skip(val hasCompanion: Boolean) : JsPlayerIncoming

    data class Play(val data: String) : JsPlayerIncoming

    /**
     * The secondary constructor passes the raw string through `parseJsContentStr`, so callers can
     * build this message from text, and the stored `content` may still be null.
     */
    data class ContentPlaying(val content: JsPlayerContent?) : JsPlayerIncoming {
        constructor(content: String) : this(
            content = parseJsContentStr(content),
        )
    }

    object ContentPaused : JsPlayerIncoming {
        override fun toString(): String = "ContentPaused"
    }

    object Mute : JsPlayerIncoming {
        override fun toString(): String = "Mute"
    }

    /**
     * The volume here is a nullable `Float`, while `AdVolumeChanged` and `ContentVolumeChanged`
     * carry nullable `Double` levels.
     */
    data class Unmute(val volume: Float?) : JsPlayerIncoming

    object ContentStarted : JsPlayerIncoming {
        override fun toString(): String = "ContentStarted"
    }

    object ContentPlay25 : JsPlayerIncoming {
        override fun toString(): String = "ContentPlay25"
    }

    object ContentPlay50 : JsPlayerIncoming {
        override fun toString(): String = "ContentPlay50"
    }

    object ContentPlay75 : JsPlayerIncoming {
        override fun toString(): String = "ContentPlay75"
    }

    object ContentPlay100 : JsPlayerIncoming {
        override fun toString(): String = "ContentPlay100"
    }

    object ContentPlayClicked : JsPlayerIncoming {
        override fun toString(): String = "ContentPlayClicked"
    }

    object ContentPauseClicked : JsPlayerIncoming {
        override fun toString(): String = "ContentPauseClicked"
    }

    object PlayerClicked : JsPlayerIncoming {
        override fun toString(): String = "PlayerClicked"
    }

    /**
     * Both `name` and `value` may be null; `DebugItemsEnded` is a separate message that follows a
     * run of these items.
     */
    data class DebugItem(val name: String?, val value: String?) : JsPlayerIncoming

    object DebugItemsEnded : JsPlayerIncoming {
        override fun toString(): String = "DebugItemsEnded"
    }

    object AdFetchingCompleted : JsPlayerIncoming {
        override fun toString(): String = "AdFetchingCompleted"
    }

    object PlayerDisplayCompleted : JsPlayerIncoming {
        override fun toString(): String = "PlayerDisplayCompleted"
    }

    data class AdVolumeChanged(val level: Double?) : JsPlayerIncoming

    data class AdDurationChange(val duration: Duration) : JsPlayerIncoming

    data class ContentVolumeChanged(val level: Double?) : JsPlayerIncoming

    object ContentNextClicked : JsPlayerIncoming {
        override fun toString(): String = "ContentNextClicked"
    }

    object ContentPrevClicked : JsPlayerIncoming {
        override fun toString(): String = "ContentPrevClicked"
    }

    /**
     * Both fields are non-null `Duration` values, so a sender must supply a position and a total
     * length every time.
     */
    data class ContentTimeChanged(val position: Duration, val duration: Duration) : JsPlayerIncoming

    object ViewableImpression : JsPlayerIncoming {
        override fun toString(): String = "ViewableImpression"
    }

    object WaterfallEnd : JsPlayerIncoming {
        override fun toString(): String = "WaterfallEnd"
    }
}
