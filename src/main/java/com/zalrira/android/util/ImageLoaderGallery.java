package com.zalrira.android.util;

import android.content.Context;

/** The image loader the gallery and list adapters name; the same as LoadImage. */
public class ImageLoaderGallery extends LoadImage {

    public ImageLoaderGallery(Context context) {
        super(context);
    }
}
