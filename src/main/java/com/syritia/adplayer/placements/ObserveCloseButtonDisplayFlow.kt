/*
 * Adapts a flow of close button inputs into a flow of display data by collecting the source
 * through ObserveCloseButtonDisplayCollector with this placement's logic.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.CloseButtonDisplayData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCloseButtonDisplayFlow(private val unsafeTransform: Flow<ObserveCloseButtonDisplayValues>, private val logic: AdPlayerPlacementViewLogic) : Flow<CloseButtonDisplayData?> {
	override suspend fun collect(collector: FlowCollector<CloseButtonDisplayData?>) {
		unsafeTransform.collect(ObserveCloseButtonDisplayCollector(collector, logic))
	}
}
