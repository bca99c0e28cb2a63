/*
 * Callback that passes a list of VideoBean items to its implementer through middayVideos,
 * returning nothing.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.VideoBean;

import java.util.ArrayList;

public interface MiddayVideoCallback {

    public abstract void middayVideos(ArrayList<VideoBean> videoBeanArrayList);
}
