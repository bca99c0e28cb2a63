package com.zalrira.android.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Loads the older screens' list and detail images into their views (through Picasso's memory
 * cache); clearCache forgets every image loaded so far, so the next display fetches it again.
 */
public class LoadImage {

    private static Picasso picasso;
    private static final Set<String> loaded = new LinkedHashSet<String>();

    public LoadImage(Context context) {
        synchronized (LoadImage.class) {
            if (picasso == null) {
                picasso = new Picasso.Builder(context.getApplicationContext()).build();
            }
        }
    }

    public void DisplayImage(String url, ImageView imageView) {
        if (url == null || url.trim().length() == 0) {
            return;
        }
        synchronized (loaded) {
            loaded.add(url);
        }
        picasso.load(url).into(imageView);
    }

    public void clearCache() {
        synchronized (loaded) {
            for (String url : loaded) {
                picasso.invalidate(url);
            }
            loaded.clear();
        }
    }
}
