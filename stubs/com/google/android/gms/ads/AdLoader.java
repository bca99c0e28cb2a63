// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Fills a request with a banner of the first asked size when a banner listener is set, else a native ad. */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private OnAdManagerAdViewLoadedListener bannerListener;
    private AdSize[] bannerSizes;
    private AdListener adListener;
    private boolean loading;

    AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(final AdRequest request) {
        loading = true;
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (MobileAds.noFill) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(MobileAds.noFillError());
                    }
                    return;
                }
                // With both a banner and a native listener set this always serves the banner,
                // where the SDK serves whichever format the ad unit returns.
                if (bannerListener != null) {
                    final AdManagerAdView view = new AdManagerAdView(context);
                    view.setAdUnitId(adUnitId);
                    view.setAdSizes(bannerSizes);
                    // Only a banner load reaches the banner listener; a failed banner load is not
                    // passed on to the loader's ad listener here.
                    view.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            bannerListener.onAdManagerAdViewLoaded(view);
                        }
                    });
                    view.loadAd(request);
                } else if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new NativeAd());
                }
            }
        });
    }

    public static class Builder {
        private final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... sizes) {
            loader.bannerListener = listener;
            loader.bannerSizes = sizes;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        /**
         * The options are ignored, as in the next method.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdManagerAdViewOptions(AdManagerAdViewOptions options) {
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
