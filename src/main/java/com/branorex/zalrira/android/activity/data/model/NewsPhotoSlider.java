/*
 * Groups a labelled list of gallery slides with a label colour and read-more text, all stored as
 * given by the constructor.
 */
package com.branorex.zalrira.android.activity.data.model;

import java.util.ArrayList;

public class NewsPhotoSlider {
    public String label;
    public ArrayList<GallerySlide> mList;
    public String labelColor;
    public String readMore;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through mList.
     */
    public NewsPhotoSlider(String label, ArrayList<GallerySlide> mList, String labelClr, String readMore) {
        this.label = label;
        this.mList = mList;
        this.labelColor = labelClr;
        this.readMore = readMore;

    }
}
