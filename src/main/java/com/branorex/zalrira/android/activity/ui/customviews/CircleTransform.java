/*
 * Takes the centred square of the source and draws it through a clamped BitmapShader as a filled,
 * anti-aliased circle on a new transparent ARGB_8888 bitmap, which it returns. Picasso caches
 * results under the key "circle".
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an image to the largest centred circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 300x200 image gives size 200 and a crop starting at x=50, y=0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // createBitmap may hand back the source itself when the crop covers the whole image.
        // Recycling only when it differs keeps the pixels the shader reads alive.
        if (squared != source) {
            source.recycle();
        }
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        new Canvas(output).drawCircle(r, r, r, paint);
        // This frees the crop, or the source itself when no crop was made. Either way the input
        // bitmap is recycled before the new one is returned.
        squared.recycle();
        return output;
    }

    @Override
    public String key() {
        return "circle";
    }
}
