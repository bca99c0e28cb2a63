/*
 * Callback that hands an ArrayList of WebStory items to its implementer.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.WebStory;

import java.util.ArrayList;

public interface WebstoryCallback {
    void webstoryLoadedData(ArrayList<WebStory> docs);
}
