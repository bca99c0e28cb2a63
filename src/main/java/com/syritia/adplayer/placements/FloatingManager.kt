package com.syritia.adplayer.placements

import android.view.ViewGroup

/**
 * The scope id is the view's hashCode, so equal hashes give equal ids.
 */
val ViewGroup.scopeId: Int get() = hashCode()

val globalFloatingManager: FloatingManager = FloatingManagerImpl()
