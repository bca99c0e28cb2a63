/*
 * Holds the shared manager instance and small placement helpers; put and removeKey replace the
 * flow's map with an edited copy, so collectors receive a new value.
 */
package com.syritia.adplayer.placements

import kotlinx.coroutines.flow.MutableStateFlow

internal val globalPlacementsManager: PlacementsManager = PlacementsManagerImpl()

internal fun PlayerPlacement.isFloatingPlacementLocatedAboveParent(): Boolean {
    return parentPlacementId != null
            && type is PlacementType.Floating
            && (parentHiddenOffset?.bottom ?: 0) > 0
}

fun <K, V> MutableStateFlow<Map<K, V>>.put(key: K, value: V) {
    this.value = this.value.toMutableMap().apply { put(key, value) }
}

fun <K, V> MutableStateFlow<Map<K, V>>.removeKey(key: K) {
    value = value.toMutableMap().apply { remove(key) }
}
