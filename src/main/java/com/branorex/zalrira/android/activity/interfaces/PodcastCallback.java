/*
 * Callback that hands an ArrayList of PodcastDoc items to its implementer.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;

import java.util.ArrayList;

public interface PodcastCallback {
    void podcastLoadedData(ArrayList<PodcastDoc> docs);
}
