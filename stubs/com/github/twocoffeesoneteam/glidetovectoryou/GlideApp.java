/*
 * Stands in for GlideToVectorYou's generated GlideApp (com.github.twocoffeesoneteam.glidetovectoryou,
 * not served on Maven Central): with(Context) as MainListingAdapter calls it, handing over to Glide.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
