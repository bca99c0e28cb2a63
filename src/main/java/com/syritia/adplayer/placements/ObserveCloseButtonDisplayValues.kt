/*
 * Snapshot of the inputs the close button collector decides on; the custom toString labels it
 * Values.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal

internal data class ObserveCloseButtonDisplayValues(val tag: AdPlayerTagInternal?, val state: AdPlayerPlayingState?, val attached: Boolean, val forceCloseButton: Boolean) {
	override fun toString(): String =
		"Values(tag=$tag, state=$state, attached=$attached, forceCloseButton=$forceCloseButton)"
}
