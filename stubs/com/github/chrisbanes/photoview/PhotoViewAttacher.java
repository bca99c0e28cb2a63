// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served): keeps the
// zoom settings the e-paper and PDF pages set and applies the scale type to the image it is attached to.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;
    private float maximumScale = 3f;
    private boolean zoomable = true;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void update() {
        imageView.invalidate();
    }
}
