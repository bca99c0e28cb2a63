/*
 * Declares what a player implementation exposes. This covers its view and tag id, content playlist
 * navigation and editing, ad controls such as skip, pause, resume and mute, visibility and release
 * calls, and queries for ready ads and remaining ad time. Callers follow the player through two
 * streams: playerEvents emits AdPlayerEvent values, and state holds the current PlayerState.
 * Playlist edits and the ad queries are suspend functions, so they must be called from a
 * coroutine.
 */
package com.syritia.adplayer.player

import android.view.View
import com.syritia.adplayer.TagId
import com.syritia.adplayer.tags.AdPlayerEvent
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

internal interface PlayerWrapper {

    val view: View

    val playerTagId: TagId

    fun prevContent()
    fun nextContent()

    suspend fun removeContentAt(index: Int)
    suspend fun addContentAt(index: Int, json: JSONObject)
    suspend fun updateContentList(json: JSONArray)


    val createdAt: TimeMark
    fun openUrl(url: String)
    fun skipAd()
    fun pause()
    fun resume()

    fun setAdMuted(muted: Boolean)

    fun setVisible()
    fun setInvisible(by: String)
    fun setContentByIndex(position: Int)
    fun detachFromParent(): Boolean
    fun releasePlayer()

    fun releaseNativePlayer()
    fun notifyFullscreenState(isFullscreen: Boolean)

    suspend fun getReadyAdsCount(): Int
    suspend fun getAdRemainingTime(): Duration

    val playerEvents: SharedFlow<AdPlayerEvent>

    fun setPlayerBackgroundColor(color: Int)

    val state: StateFlow<PlayerState>
}
