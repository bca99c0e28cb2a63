/*
 * Callback that passes a list of this app's own Doc model items to photoGalleryLoadedData.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.Doc;

import java.util.ArrayList;

public interface PhotoGalleryCallback {
    public abstract void photoGalleryLoadedData(ArrayList<Doc> docsPhotoGalleryArrayList);
}
