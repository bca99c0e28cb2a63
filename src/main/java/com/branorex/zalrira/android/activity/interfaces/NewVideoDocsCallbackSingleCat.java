/*
 * Callback that passes a list of Doc items from the video-details model package to docsLoadedData.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.zalrira.jagrantv.model.home_json.videodetails.Doc;

import java.util.ArrayList;

public interface NewVideoDocsCallbackSingleCat {
    public abstract void docsLoadedData(ArrayList<Doc> docsArrayList);
}
