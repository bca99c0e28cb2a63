/*
 * Treats any playing state other than Initial as not initial.
 */
package com.syritia.adplayer.tags

internal suspend fun AdPlayerTagImpl.isNotInitialState(state: AdPlayerPlayingState) = state !is AdPlayerPlayingState.Initial
