package com.zalrira.android.util;

import android.content.Context;

/** The image loader the detail screens name; the same as LoadImage. */
public class DetailImage extends LoadImage {

    public DetailImage(Context context) {
        super(context);
    }
}
