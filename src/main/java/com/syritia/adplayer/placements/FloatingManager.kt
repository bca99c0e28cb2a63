/*
 * Exposes one shared FloatingManagerImpl instance for close clicks; a ViewGroup's scope id is its
 * hashCode.
 */
package com.syritia.adplayer.placements

import android.view.ViewGroup
import com.syritia.adplayer.TagId

val ViewGroup.scopeId: Int get() = hashCode()

val globalFloatingManager: FloatingManager = FloatingManagerImpl()

interface FloatingManager {
    fun onCloseClicked(tagId: TagId, scope: ViewGroup)
}
