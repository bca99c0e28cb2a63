// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): the zoomable ImageView the
// e-paper layouts name; a plain ImageView here (no member of its own is called).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
