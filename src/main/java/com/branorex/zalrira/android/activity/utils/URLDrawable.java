package com.branorex.zalrira.android.activity.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The placeholder Html puts in the text for a remote image. It draws nothing until
 * LoadImageAsyncTask sets the loaded drawable.
 */
public class URLDrawable extends BitmapDrawable {

    protected Drawable drawable;

    public URLDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
