/*
 * Stands in for the YouTube Android Player API (com.google.android.youtube.player.YouTubePlayerFragment,
 * not served): an empty framework fragment; initialize reports that the YouTube service is missing, as
 * the real API does on a device without the YouTube app.
 */
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
