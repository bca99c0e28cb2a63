/*
 * Holds the SDK's settings as one value with read-only properties: timeouts, retry counts, player
 * sizes, tracking and feature flags. Times use kotlin.time.Duration, sizes are plain Int and
 * fractions are Float.
 */
package com.syritia.adplayer.config

import kotlin.time.Duration

/**
 * Every one of the constructor parameters must be given because none has a default. Being a data
 * class, it gets structural equality, toString and copy, so copy(enableSplit = false) yields a
 * config that differs from the original in that single flag.
 */
data class SdkConfig(
	val serverTimeUTC: String,
	val networkConnectionTimeout: Duration,
	val networkReadTimeout: Duration,
	val playerScriptDownloadRetryBase: Duration,
	val playerScriptDownloadRetries: Int,
	val configMaxRefreshDelay: Duration,
	val configDownloadRetryBase: Duration,
	val configDownloadRetries: Int,
	val playerViewRetentionTime: Duration,
	val enablePlaylist: Boolean,
	val playPauseViewableFraction: Float,
	val playerProgressSamplingInterval: Duration,
	val uiUpdatesThrottleTimeout: Duration,
	val reportLocation: Boolean,
	val locationExpirationTime: Duration,
	val adServerTrackingUrl: String,
	val adServerTrackingRetries: Int,
	val defaultFloatingSize: Float,
	val closeButtonSize: Int,
	val closeButtonHitBoxSize: Int,
	val closeButtonMarginFromPlayer: Int,
	val defaultCloseButtonMarginFromSide: Int,
	val placementsExpandAnimationTime: Duration,
	val sendTrackingEvents: Boolean,
	val enableTransitionAnimation: Boolean,
	val transitionAnimationDuration: Duration,
	val playlistDataDownloadUrl: String,
	val playlistDownloadRetries: Int,
	val enableFullscreen: Boolean,
	val enableFloating: Boolean,
	val allowFloatingAboveDefault: Boolean,
	val enableSplit: Boolean,
	val enableInterstitial: Boolean,
	val interstitialNoAdDismiss: Duration,
	val unsupportedApiLevels: List<Int>
)
