package com.syritia.adplayer.placements

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.syritia.adplayer.player.PlayerWrapper

/**
 * A ConstraintLayout container for ad player views.
 * It also informs its creator when a player is detached from it.
 */
internal class AdPlayerContainer(context: Context, private val onPlayerDetachedFn: (PlayerWrapper) -> Unit) : ConstraintLayout(context) {

    /**
     * This forwards to the callback given at construction, letting the creator react when a player
     * leaves.
     */
    fun onPlayerDetached(player: PlayerWrapper) = onPlayerDetachedFn(player)
}
