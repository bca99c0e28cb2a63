/*
 * Shows a control panel for an ad player tag, with a title, a logo and buttons for pause or play,
 * mute and skip. The click listeners set in init act on the tag directly. The icons and labels are
 * refreshed only by flows collected while the view is attached to a window. Attaching starts a
 * main-thread scope that watches the playlist index, playing state, content volume, ad mute and
 * logo. Detaching cancels that scope.
 */
package com.syritia.adplayer.placements

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syritia.adplayer.R
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.player.playlist.ContentDataManager
import com.syritia.adplayer.tags.AdPlayerContent
import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.utils.ext.collectInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

internal class SplitView(
    context: Context,
    private val playerTag: AdPlayerTagInternal,
    private val playlistContentDataManager: ContentDataManager
) : ConstraintLayout(context) {

    companion object {
        private val log = Logger("SplitView")
    }

    private val titleText : TextView
    private val fspLogo : ImageView
    private val pauseButton : ImageButton
    private val pauseButtonText : TextView
    private val skipButton : ImageButton
    private val skipButtonText : TextView
    private val muteButton : ImageButton
    private val muteButtonText : TextView

    /**
     * This is null until the first attach. Each attach replaces it with a new scope, so the
     * collectors never outlive the window attachment.
     */
    private var coroutineScope: CoroutineScope? = null

    init {
        id = R.id.ad_player_split_view_id
        // Inflating into this view must come before the findViewById calls below, or they would
        // find no children.
        inflate(context, R.layout.view_split, this)

        titleText = findViewById(R.id.split_view_title)
        fspLogo = findViewById(R.id.fsp_logo)
        pauseButton = findViewById(R.id.split_view_button_pause)
        pauseButtonText = findViewById(R.id.split_view_button_pause_text)
        skipButton = findViewById(R.id.split_view_button_skip)
        skipButtonText = findViewById(R.id.split_view_button_skip_text)
        muteButton = findViewById(R.id.split_view_button_mute)
        muteButtonText = findViewById(R.id.split_view_button_mute_text)


        // The background is only overridden when the tag supplies a color, otherwise the layout's
        // default stays.
        val backgroundColor = playerTag.backgroundColor
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        }

        // The button decides from isPlaying at click time; its icon changes later through the
        // playingState collector.
        pauseButton.setOnClickListener {
            if (playerTag.isPlaying) playerTag.pause()
            else playerTag.resume()
        }
        // During an ad this toggles the ad mute flag. Otherwise it flips the content volume, so
        // 0.4 becomes 0 and 0 becomes 1.
        muteButton.setOnClickListener {
            if (playerTag.playingState.value.isAd) {
                playerTag.setAdMuted(!playerTag.adMutedState.value)
            } else {
                playerTag.setContentVolume(if(playerTag.contentVolumeState.value > 0f) 0f else 1f)
            }
        }
        skipButton.setOnClickListener {
            playerTag.skipAd()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Main.immediate keeps every view update on the main thread and skips a re-dispatch when
        // the flow already emits there.
        coroutineScope = CoroutineScope(Dispatchers.Main.immediate).apply {
            playlistContentDataManager.playingContentIndex.collectInScope(this) { playingContentIndex ->
                log.d { "playingContentIndex: $playingContentIndex" }
                // Only an index change re-runs this block, reading contentData as it is now. An
                // index outside the list, such as -1, gives null and leaves the title unchanged.
                val playlistItem = playlistContentDataManager.contentData.value.getOrNull(playingContentIndex)
                if (playlistItem != null) {
                    log.d { "playlistItem: $playlistItem" }
                    titleText.text = playlistItem.title ?: ""
                }
            }
            playerTag.playingState.collectInScope(this) { state ->
                log.d { "playingState: $state" }

                // Every state other than Playing shows the play icon and label.
                if (state is AdPlayerPlayingState.Playing) {
                    pauseButton.setImageResource(R.drawable.ic_pause_empty)
                    pauseButtonText.text = context.getString(R.string.pause)
                } else {
                    pauseButton.setImageResource(R.drawable.ic_play_empty)
                    pauseButtonText.text = context.getString(R.string.play)
                }

                // Skip visibility is only set for ad content; for other content the buttons keep
                // their last visibility.
                when(val content = state.content) {
                    is AdPlayerContent.Video.Ad -> {
                        skipButton.visibility = if(content.canSkip) VISIBLE else GONE
                        skipButtonText.visibility = if(content.canSkip) VISIBLE else GONE
                    }
                    else -> {}
                }
            }
            // Each volume collector checks isAd when it fires, so only the source that matches the
            // current content drives the button. A change of playing state alone does not refresh
            // it.
            playerTag.contentVolumeState.collectInScope(this) {
                if (playerTag.playingState.value.isAd) return@collectInScope
                log.d { "contentVolumeState: $it" }
                updateVolumeButton(it)
            }
            playerTag.adMutedState.collectInScope(this) {
                if (!playerTag.playingState.value.isAd) return@collectInScope
                log.d { "adMutedState: $it" }
                // Muted maps to 0 and unmuted to 1, so ads reuse the same zero check as content
                // volume.
                updateVolumeButton(if (it) 0f else 1f)
            }
            playerTag.logo.collectInScope(this) {
                if (it == null) {
                    fspLogo.visibility = GONE
                } else {
                    fspLogo.visibility = VISIBLE
                    fspLogo.setImageBitmap(it.image)
                    val clickThrough = it.clickThrough
                    // The listener is attached only when a click-through exists. Opening it can
                    // fail, for example when no activity handles the URI, so the error is logged
                    // rather than thrown.
                    if (clickThrough != null) {
                        fspLogo.setOnClickListener {
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough))
                                )
                            } catch (e: Exception) {
                                log.e(e) { "Error while opening logo clickThrough: $clickThrough" }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops all five collectors at once.
        coroutineScope?.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        log.d { "onSizeChanged() called with: w = $w, h = $h, oldw = $oldw, oldh = $oldh" }
    }

    /**
     * Only an exact 0 counts as muted, so 0.01 still shows the mute action. The icon names what a
     * click would do.
     */
    private fun updateVolumeButton(volume: Float) {
        if (volume == 0f) {
            muteButton.setImageResource(R.drawable.ic_unmute_empty)
            muteButtonText.text = context.getString(R.string.unmute)
        } else {
            muteButton.setImageResource(R.drawable.ic_mute_empty)
            muteButtonText.text = context.getString(R.string.mute)
        }
    }
}
