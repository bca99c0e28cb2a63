package com.branorex.zalrira.android.activity.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad glue: a non-subscriber gets the 300x250 of a set unit (a subscriber's banner: ArticleAdsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdGlueTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nonSubscriberGetsTheBannerOfASetUnit() {
        final AdManagerAdView[] loaded = new AdManagerAdView[1];
        Helper.showAds300x250withCallBack(context, "/1/unit_300x250", (adView, status) -> loaded[0] = adView, null, "Home");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
        assertEquals("/1/unit_300x250", loaded[0].getAdUnitId());
    }
}
