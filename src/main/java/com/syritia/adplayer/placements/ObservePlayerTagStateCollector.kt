/*
 * Reacts to each player state of a tag by showing or hiding the placement's current player tag.
 * Only InRead placements hide between ads, and only while the tag is attached to this placement
 * and collapsing is enabled.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "AdPlayerPlacementVM"

internal class ObservePlayerTagStateCollector(private val logic: AdPlayerPlacementViewLogic, private val tag: AdPlayerTagInternal) : FlowCollector<PlayerState?> {
	override suspend fun emit(state: PlayerState?) {
		logd(TAG, "onTagAvailable: player state changed to $state")
		when {
			// These states leave the player as it is.
			state == null || state is PlayerState.Initial || state is PlayerState.Paused || state is PlayerState.Detached -> Unit

			state is PlayerState.InBetweenAds -> {
				if (logic.type is PlacementType.InRead) {
					val tagPlacementId = tag.attachedToPlacement.value?.placementId
					val logicPlacementId = logic.placementId
					// A null tag placement id never matches, so no hide happens when the tag is
					// attached nowhere.
					if (tagPlacementId != null && tagPlacementId == logicPlacementId && logic.collapseBetweenAds) {
						logd(TAG, "onTagAvailable: outstream ad finished, waiting for next one (${logic.animateAppearance})")
						logic.playerTagMut.value?.hidePlayer("not playing")
					}
				}
			}

			state is PlayerState.Playing -> {
				if (logic.type is PlacementType.InRead && logic.appearOnPlay) {
					logd(TAG, "onTagAvailable: player video started (${logic.shouldExpandAfterConfigurationChange})")
				}
				// Shown for every placement type; the appearOnPlay check above only gates the log
				// line.
				logic.playerTagMut.value?.showPlayer()
			}

			state is PlayerState.Display -> logic.playerTagMut.value?.showPlayer()
		}
	}
}
