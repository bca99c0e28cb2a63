/*
 * Maps each snapshot of tag, playing state, attachment and force flag to the close button data to
 * emit.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.CloseButtonDisplayData
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCloseButtonDisplayCollector(private val collector: FlowCollector<CloseButtonDisplayData?>, private val logic: AdPlayerPlacementViewLogic) : FlowCollector<ObserveCloseButtonDisplayValues> {
	// Emits the close button data to show, or null when the button should be hidden.
	override suspend fun emit(value: ObserveCloseButtonDisplayValues) {
		val display =
			if (!value.attached || value.tag == null) null else {
				val data = value.tag.getCloseButtonDisplayData(logic.type)
				// Forcing skips the state checks below and falls back to forceFallback when the
				// tag has no data.
				if (value.forceCloseButton) {
					data ?: CloseButtonDisplayData.forceFallback
				} else if (value.state is AdPlayerPlayingState.Initial || data?.onlyForCompanion == true && value.state !is AdPlayerPlayingState.Display) {
					null
				} else {
					data
				}
			}
		collector.emit(display)
	}
}
