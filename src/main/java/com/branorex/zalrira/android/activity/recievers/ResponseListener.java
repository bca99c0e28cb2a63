/*
 * Callback that hands a Bitmap image to its implementer.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.graphics.Bitmap;

public interface ResponseListener {
        public void responseReceiver(Bitmap bitmapImage);
    }
