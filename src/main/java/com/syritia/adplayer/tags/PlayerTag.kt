/*
 * Declares what a player tag exposes to the rest of the player. This covers identity and init
 * data, observable playback and visibility state as StateFlows, ad mute and content volume
 * controls, and layout and close-button queries per placement type. It also covers interstitial
 * launch and dismissal. Callers read or collect the StateFlow members for current values and
 * changes. They change that state through the setters and the show, hide, close and dismiss
 * methods. didLaunchFullscreenActivity is the only member declared writable from outside.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.placements.PlayerPlacement
import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.player.playlist.ContentDataManager
import com.syritia.adplayer.web.HtmlProvider
import com.syritia.adplayer.web.config.PlayerConfig

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PlayerTag : AdPlayerTag {
    val tagId_fKk0yyM: String

    val initData: TagInitData

    val type: PlayerType
    val who: String

    val script: HtmlProvider

    /**
     * Each StateFlow always holds a current value that can be read directly or collected for
     * updates.
     */
    val autoPlayEnabled: StateFlow<Boolean>
    val shouldPlay: StateFlow<Boolean>
    val attachedToPlacement: StateFlow<PlayerPlacement?>

    var didLaunchFullscreenActivity: Boolean

    fun getContentAspectRatio(type: PlacementType, fallbackAspectRatio: Float? = null): Float

    val adMutedState: StateFlow<Boolean>
    val contentVolumeState: StateFlow<Float>

    fun setAdMuted(muted: Boolean)
    fun setContentVolume(volume: Float)

    val interstitialConfiguration: AdPlayerInterstitialConfiguration

    val contentDataManager: ContentDataManager?
    val playlistBackgroundColor: Int
    val logo: StateFlow<Logo?>

    fun requestPlayerLayout()
    fun onPlayerSizeChanged()
    fun launchInterstitial(configuration: AdPlayerInterstitialConfiguration?)

    fun showPlayer()
    fun hidePlayer(by: String)

    fun onPlayerClosed()

    val playerGuiState: StateFlow<AdPlayerGuiState>
    val playerConfig: PlayerConfig

    fun getPlaylistHeightForWidth(width: Int): Int

    fun onDismissInterstitial()

    fun getCloseButtonDisplayData(type: PlacementType): CloseButtonDisplayData

    fun openUrl(url: String)

    companion object {
        // Constant true, reachable as PlayerTag.AD_MUTED_DEFAULT without an instance.
        const val AD_MUTED_DEFAULT = true
    }

    /**
     * As a SharedFlow, this has no current value. Collectors see only the requests emitted while
     * they collect, plus whatever the implementation replays.
     */
    val resumeRequested: SharedFlow<Unit>

    val internalPlayerState: StateFlow<PlayerState>
}
