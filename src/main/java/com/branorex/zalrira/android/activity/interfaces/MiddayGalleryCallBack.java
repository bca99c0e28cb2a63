/*
 * Callback that passes a list of MiddaySlide items through a method that is also named middayDocs.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.MiddaySlide;

import java.util.ArrayList;

public interface MiddayGalleryCallBack {
    public abstract void middayDocs(ArrayList<MiddaySlide> middaySlideArrayList);
}
