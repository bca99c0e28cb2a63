/*
 * Declares the internal contract of an ad player tag on top of the public AdPlayerTag. Observable
 * state comes as StateFlows, and resume requests come as a SharedFlow. It also declares layout
 * queries keyed by placement type, and commands that show, hide or close the player, change mute
 * and volume, or open URLs. Callers collect the flows to react to changes and call the commands to
 * act on the player.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.TagId
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.placements.PlayerPlacement
import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.player.playlist.ContentDataManager
import com.syritia.adplayer.web.HtmlProvider
import com.syritia.adplayer.web.config.PlayerConfig
import kotlin.time.Duration
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface AdPlayerTagInternal : AdPlayerTag {
    val adMutedState: StateFlow<Boolean>

    /**
     * Suspends, so it can only be called from a coroutine.
     */
    suspend fun getAdRemainingTime(): Duration
    val attachedToPlacement: StateFlow<PlayerPlacement?>

    val autoPlayEnabled: StateFlow<Boolean>
    /**
     * Null means no close button data applies to the given placement type.
     */
    fun getCloseButtonDisplayData(type: PlacementType): CloseButtonDisplayData?
    fun getContentAspectRatio(type: PlacementType?, fallbackAspectRatio: Float? = null): Float
    val contentDataManager: ContentDataManager?
    val contentVolumeState: StateFlow<Float>
    /**
     * The only var here, so callers may set it as well as read it.
     */
    var didLaunchFullscreenActivity: Boolean
    val initData: TagInitData
    val internalPlayerState: StateFlow<PlayerState?>
    val interstitialIdCounter: StateFlow<Long>

    val lastAdDuration: StateFlow<Duration?>

    val logo: StateFlow<Logo?>
    val playerConfig: PlayerConfig
    val playerGuiState: StateFlow<AdPlayerGuiState>
    val playlistBackgroundColor: Int
    fun getPlaylistHeightForWidth(
        width: Int
    ): Int

    /**
     * Each emission is a payload-free signal; a new collector receives no held value.
     */
    val resumeRequested: SharedFlow<Unit>

    val script: HtmlProvider
    val shouldPlay: StateFlow<Boolean>

    val tagId: TagId
    val type: PlayerType
    val who: String
    fun handleInterstitialDismissed(interstitialId: String)
    fun hidePlayer(by: String)
    fun onPlayerClosed()
    fun onPlayerSizeChanged()
    fun openUrl(url: String)
    fun requestPlayerLayout()
    fun setAdMuted(muted: Boolean)
    fun setContentVolume(volume: Float)

    fun showPlayer()

    companion object {
        // Default for the ad muted state; true means muted.
        @Suppress("ConstPropertyName")
        internal const val AD_MUTED_DEFAULT = true
    }
}
