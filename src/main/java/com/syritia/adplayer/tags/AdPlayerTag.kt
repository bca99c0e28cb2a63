package com.syritia.adplayer.tags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * An AdPlayer tag, giving playback configuration and control over its player.
 */
interface AdPlayerTag {

    /**
     * Unique identifier for this tag.
     */
    val id: String

    /**
     * Publisher's identifier for grouping the tags.
     */
    val publisherId: String

    /**
     * Initial label for this tag.
     */
    val label: String?

    /**
     * Initial poster image background color.
     */
    val backgroundColor: Int?

    /**
     * Ratio of the video player when no video has been loaded.
     */
    val noVideoRatio: MutableStateFlow<Float?>

    /**
     * Runs the builder's configure() on the tag's configuration. tagId is a val there, so an
     * override cannot change which tag this is.
     */
    fun overrideConfiguration(builder: AdPlayerTagConfigurationBuilder)

    /**
     * Current state of the tag's player.
     */
    val playingState: StateFlow<AdPlayerPlayingState>

    /**
     * Adds a listener to be notified when the playing state changes.
     *
     * @param listener The listener to add.
     */
    fun addPlayingStateListener(listener: AdPlayerPlayingStateListener)

    /**
     * Removes a previously added playing state listener.
     *
     * @param listener The listener to remove.
     */
    fun removePlayingStateListener(listener: AdPlayerPlayingStateListener)

    /**
     * Current display mode of the tag's player, e.g. inline or fullscreen.
     */
    @Deprecated(
        "Use [AdPlayerTag.playingState.value.displayMode] instead",
        ReplaceWith("playingState.value.displayMode")
    )
    /**
     * Reads playingState.value on every access, so this is a snapshot and not observable. Collect
     * playingState to follow changes.
     */
    val displayMode: AdPlayerDisplayMode
        get() = playingState.value.displayMode

    /**
     * Current playing state of the tag's player, true if playing or false otherwise.
     */
    @Deprecated(
        "Use [AdPlayerTag.playingState.value.isPlaying] instead",
        ReplaceWith("playingState.value.isPlaying")
    )
    /**
     * Same snapshot read as displayMode. A later pause or resume is not seen until this property
     * is read again.
     */
    val isPlaying: Boolean
        get() = playingState.value.isPlaying

    /**
     * Enable or disable autoplay for this tag.
     *
     * Example:
     *
     * ```
     * tag.setAutoPlayEnabled(false)
     * ```
     *
     * @param enabled Whether autoplay should be enabled or not.
     */
    fun setAutoPlayEnabled(enabled: Boolean)

    /**
     * Adds a listener to receive events from this AdPlayer tag.
     *
     * @param listener Implementation of [AdPlayerTagEventsListener] to handle the events.
     */
    fun addEventsListener(listener: AdPlayerTagEventsListener)

    /**
     * Removes a previously added events listener.
     *
     * @param listener Implementation of [AdPlayerTagEventsListener] previously added via [addEventsListener].
     */
    fun removeEventsListener(listener: AdPlayerTagEventsListener)

    /**
     * Hot flow of ad player tag events.
     */
    val eventsFlow: SharedFlow<AdPlayerEvent>

    /**
     * Adds a listener to be notified when interstitial dismisses.
     *
     * @param listener The listener to add.
     */
    fun addInterstitialDismissListener(listener: AdPlayerInterstitialDismissListener)

    /**
     * Removes a previously added interstitial dismiss listener.
     *
     * @param listener The listener to remove.
     */
    fun removeInterstitialDismissListener(listener: AdPlayerInterstitialDismissListener)

    /**
     * Loads the video into the player.
     */
    @Deprecated("renamed to prepare", ReplaceWith("this.prepare()"))
    fun preloadVideo(listener: AdPlayerPreloadListener? = null) {
        // Forwards the listener unchanged, so this behaves exactly like prepare, including when
        // the listener is null.
        prepare(listener)
    }

    /**
     * Loads the video into the player.
     */
    @Deprecated("renamed to prepareAsync", ReplaceWith("this.prepareAsync()"))
    suspend fun preloadVideoAsync() {
        // Suspends until prepareAsync returns, and any exception from it propagates to the caller.
        prepareAsync()
    }

    /**
     * Prepares the video into tag's player.
     */
    fun prepare(listener: AdPlayerPreloadListener? = null)

    /**
     * Prepares the video into tag's player.
     */
    suspend fun prepareAsync()

    /**
     * Gets the number of ads the tag has ready to serve.
     */
    fun getReadyAdsCount(callback: (Int) -> Unit)

    /**
     * Gets the number of ads the tag has ready to serve.
     */
    suspend fun getReadyAdsCount(): Int

    /**
     * Launches interstitial with configuration data, restoring previous state when closed
     *
     * @param configuration configuration data holder
     */
    fun launchInterstitial(configuration: AdPlayerInterstitialConfiguration)

    /**
     * Launches interstitial with configuration data, restoring previous state when closed
     *
     * Optional config, used with no params unless you want special various forms
     *
     * @param configuration configuration data holder
     */
    fun launchInterstitial(configuration: AdPlayerInterstitialConfigurationBuilder? = null) {
        // Each call creates a new configuration with its defaults, so one launch's adjustments
        // never carry into the next. A null builder launches with the defaults alone.
        launchInterstitial(AdPlayerInterstitialConfiguration().apply {
            // configure runs before the object reaches the other overload, so every change is in
            // place at launch.
            configuration?.run { configure() }
        })
    }

    /**
     * Plays content at specific index on the content list
     *
     * @param index index of the content in the list
     */
    fun setContentByIndex(index: Int)

    /**
     * Adds a content at given index to the playlist.
     */
    fun addContentAt(index: Int, json: JSONObject)

    /**
     * Removes a content at given index from the playlist.
     *
     * @param index position of element in content list to remove
     */
    fun removeContentAt(index: Int)

    /**
     * Updates the content list of the playlist.
     *
     * @param json content list
     */
    fun updateContentList(json: JSONArray)

    /**
     * Resumes playback after a pause.
     */
    fun resume()

    /**
     * Pauses playback.
     */
    fun pause()

    /**
     * Skip current content
     */
    fun nextContent()

    /**
     * Go back to previous content
     */
    fun previousContent()

    /**
     * Toggles the fullscreen mode of player view.
     */
    fun toggleFullScreen()

    /**
     * Enter the fullscreen mode of player view.
     */
    fun enterFullScreen()

    /**
     * Exit the fullscreen mode of player view.
     */
    fun exitFullScreen()

    /**
     * Dismisses the interstitial.
     */
    fun dismissInterstitial()

    /**
     * Skip current ad if overlay is present
     */
    fun skipAd()

    /**
     * Triggers an MPV event, optionally delayed.
     */
    fun triggerMpvEvent(delayed: Boolean)

    /**
     * Use a separate instream content to play ad VAST tags,
     * instead of using the content currently playing in the player.
     */
    @Deprecated("use overrideConfiguration instead")
    fun setInstreamContentOverride(content: InstreamContent)
}
