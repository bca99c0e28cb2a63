/*
 * Fills a container with one Google Publisher banner: each method sets the ad unit and size,
 * replaces whatever the container held with the ad view and then requests an ad, so calling again
 * swaps the ad rather than stacking a second one.
 */
package com.zalrira.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** Banner ads of the older screens: the footer banner and the one inside an article row. */
public class LoadAds {

    private static final String AD_UNIT_FOOTER = "YOUR_FOOTER_AD_UNIT_ID";
    private static final String AD_UNIT_ARTICLE = "YOUR_ARTICLE_AD_UNIT_ID";

    public static void getAdmobAds(Context context, ViewGroup adViewlayout, PublisherAdView adView) {
        adView.setAdUnitId(AD_UNIT_FOOTER);
        adView.setAdSizes(AdSize.BANNER);
        // Clearing first also detaches adView if it already sat in this layout, so adding it again
        // does not throw.
        adViewlayout.removeAllViews();
        adViewlayout.addView(adView);
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }

    public static void getAdmobAdsArticle(Activity activity, ViewGroup adViewlayout_article) {
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdUnitId(AD_UNIT_ARTICLE);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adViewlayout_article.removeAllViews();
        adViewlayout_article.addView(adView);
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }
}
