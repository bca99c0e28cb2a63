/*
 * Pairs a tag with a visibility flag; invoking the object only builds the Pair.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.AdPlayerTagInternal

internal object ObserveMonetizedPageViewEventsReference {
	suspend inline operator fun invoke(tag: AdPlayerTagInternal?, visible: Boolean): Pair<AdPlayerTagInternal?, Boolean> =
		Pair(tag, visible)

}
