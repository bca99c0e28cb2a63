/*
 * Stands in for the YouTube Android Player API (com.google.android.youtube.player.YouTubeInitializationResult,
 * not served): the one result this stand-in gives.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
