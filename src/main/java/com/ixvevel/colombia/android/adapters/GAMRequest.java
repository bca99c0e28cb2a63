/*
 * Loads one Google Ad Manager ad, either native or banner, for a Colombia item and reports the
 * loaded item or a failure. requestGAM checks the placement id and sizes, creates a TimeoutTimer
 * and three listeners that all hold that same timer, sends the AdLoader request and then starts
 * the timer. The timer's timedOut flag serves as the settled flag: a load, a failure or the
 * countdown ending sets it, and each listener checks it first, so later callbacks are ignored and
 * any ad loaded late is destroyed. Once an outcome is reported, removeRequest tells the
 * RemoveGAMRequestListener to drop this request and calls clear, which disposes the listeners and
 * releases the timer.
 */
package com.ixvevel.colombia.android.adapters;

import android.os.CountDownTimer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.internal.SdkConfig;
import com.ixvevel.colombia.android.internal.SdkContext;
import com.ixvevel.colombia.android.internal.Utils.StringUtil;
import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

class GAMRequest {
    private AdFailureListener adListener;
    private BannerLoadedListener adManagerAdViewLoadedListener;
    /**
     * The same instance is handed to all three listeners; its timedOut flag is their shared
     * settled state.
     */
    private TimeoutTimer countDownTimer;
    private NativeLoadedListener onNativeAdLoadedListener;
    private RemoveGAMRequestListener removeGAMRequestListener;

    public GAMRequest(RemoveGAMRequestListener removeGAMRequestListener) {
        this.removeGAMRequestListener = removeGAMRequestListener;
    }

    /**
     * The timer is released first so onFinish cannot fire after disposal. Each listener is then
     * marked disposed, so late SDK callbacks destroy their ad instead of reporting it. clear does
     * not call back into the remove listener, so an owner can call it while iterating its own set.
     */
    public void clear() {
        TimeoutTimer timeoutTimer = this.countDownTimer;
        if (timeoutTimer != null) {
            timeoutTimer.release();
        }
        AdFailureListener adFailureListener = this.adListener;
        if (adFailureListener != null) {
            adFailureListener.dispose();
        }
        NativeLoadedListener nativeLoadedListener = this.onNativeAdLoadedListener;
        if (nativeLoadedListener != null) {
            nativeLoadedListener.dispose();
        }
        BannerLoadedListener bannerLoadedListener = this.adManagerAdViewLoadedListener;
        if (bannerLoadedListener != null) {
            bannerLoadedListener.dispose();
        }
        this.onNativeAdLoadedListener = null;
        this.adManagerAdViewLoadedListener = null;
        this.adListener = null;
        this.countDownTimer = null;
        this.removeGAMRequestListener = null;
    }

    public static class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        private boolean disposed = false;
        private TimeoutTimer timer;
        private ItemResponse itemResponse;
        private BaseAdRequest request;
        private GAMRequest owner;

        public NativeLoadedListener(TimeoutTimer timer, ItemResponse itemResponse, BaseAdRequest request, GAMRequest owner) {
            this.timer = timer;
            this.itemResponse = itemResponse;
            this.request = request;
            this.owner = owner;
        }

        /**
         * Receives a native ad through forNativeAd; this is the success path for native creatives.
         */
        @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
        public void onNativeAdLoaded(NativeAd nativeAd) {
            try {
                Log.internal("Col:aos:7.1.0", "GAM native ad loaded");
                // disposed is tested before the timer, so once dispose has nulled the timer the
                // short-circuit avoids dereferencing it. An ad arriving after the request settled
                // is destroyed, because nothing will display it.
                if (this.disposed || this.timer.isTimedOut()) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                        return;
                    }
                    return;
                }
                // Cancelling stops the countdown and also sets timedOut, so the failure listener
                // and the banner listener ignore any later callback.
                this.timer.cancelTimer();
                this.itemResponse.setAdNtwkId("3793");
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(nativeAd, ColombiaAdManager.ITEM_TYPE.GAM_NATIVE, true);
                googleNativeAd.setItemResponse(this.itemResponse);
                // The wrapped ad becomes the response's paid item before the listener is told on
                // the main thread.
                this.itemResponse.setPaidItem(googleNativeAd);
                GAMUtils.onItemLoadedOnMainThread(this.request, this.itemResponse);
                // Ends the request: it is unregistered from the owner's list and all listeners,
                // this one included, are disposed.
                this.owner.removeRequest(this.itemResponse.getAdManager());
            } catch (Exception e) {
                Log.internal("Col:aos:7.1.0", "Error in onNativeAdLoaded callback. Msg = " + e.getMessage());
            }
        }

        /**
         * Nulling the references lets the request data be collected even if the SDK keeps this
         * listener. disposed stays true, so later callbacks only destroy their ad.
         */
        public void dispose() {
            this.disposed = true;
            this.timer = null;
            this.request = null;
            this.itemResponse = null;
            this.owner = null;
        }
    }

    public static class BannerLoadedListener implements OnAdManagerAdViewLoadedListener {
        private boolean disposed = false;
        private TimeoutTimer timer;
        private ItemResponse itemResponse;
        private BaseAdRequest request;
        private GAMRequest owner;

        public BannerLoadedListener(TimeoutTimer timer, ItemResponse itemResponse, BaseAdRequest request, GAMRequest owner) {
            this.timer = timer;
            this.itemResponse = itemResponse;
            this.request = request;
            this.owner = owner;
        }

        /**
         * Banner counterpart of onNativeAdLoaded, with the same settle-first checks. The
         * AdManagerAdView is wrapped in the same GoogleNativeAd type, told apart by the BANNER
         * item type.
         */
        @Override // com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
        public void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
            try {
                Log.internal("Col:aos:7.1.0", "GAM banner ad loaded");
                if (this.disposed || this.timer.isTimedOut()) {
                    if (adManagerAdView != null) {
                        adManagerAdView.destroy();
                        return;
                    }
                    return;
                }
                this.timer.cancelTimer();
                this.itemResponse.setAdNtwkId("3793");
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(adManagerAdView, ColombiaAdManager.ITEM_TYPE.BANNER, true);
                googleNativeAd.setItemResponse(this.itemResponse);
                this.itemResponse.setPaidItem(googleNativeAd);
                GAMUtils.onItemLoadedOnMainThread(this.request, this.itemResponse);
                this.owner.removeRequest(this.itemResponse.getAdManager());
            } catch (Exception e) {
                Log.internal("Col:aos:7.1.0", "Error in onAdManagerAdViewLoaded callback. Msg = " + e.getMessage());
            }
        }

        public void dispose() {
            this.disposed = true;
            this.timer = null;
            this.request = null;
            this.itemResponse = null;
            this.owner = null;
        }
    }

    public static class AdFailureListener extends AdListener {
        private boolean disposed = false;
        private TimeoutTimer timer;
        private ItemResponse itemResponse;
        private BaseAdRequest request;
        private AdRequestResponse.RequestCallback callback;
        private GAMRequest owner;

        public AdFailureListener(TimeoutTimer timer, ItemResponse itemResponse, BaseAdRequest request, AdRequestResponse.RequestCallback callback, GAMRequest owner) {
            this.timer = timer;
            this.itemResponse = itemResponse;
            this.request = request;
            this.callback = callback;
            this.owner = owner;
        }

        /**
         * Registered as the AdLoader's AdListener, so a single failure callback covers both the
         * native and banner paths.
         */
        @Override // com.google.android.gms.ads.AdListener
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            try {
                // Skips reporting when a load or the timeout has already settled the request.
                if (!this.disposed && !this.timer.isTimedOut()) {
                    this.timer.cancelTimer();
                    // The GAM error state is stored in SdkContext before the caller's callback
                    // runs, so that callback sees the updated state.
                    SdkContext.setState(SdkConfig.getGamErrorState());
                    // A null error still produces a failure, with a generic message.
                    String msg = loadAdError == null ? "GAM error callback" : loadAdError.getMessage();
                    this.callback.onRequestFailed((ColombiaAdRequest) this.request, this.itemResponse, new Exception(msg));
                    this.owner.removeRequest(this.itemResponse.getAdManager());
                }
            } catch (Exception e) {
                Log.internal("Col:aos:7.1.0", "Error in onAdFailedToLoad callback. Msg = " + e.getMessage());
            }
        }

        public void dispose() {
            this.disposed = true;
            this.timer = null;
            this.request = null;
            this.itemResponse = null;
            this.callback = null;
            this.owner = null;
        }
    }

    /**
     * Forces a failure when no listener answers within SdkConfig.getGamTimeout() milliseconds.
     * onTick does nothing, so the 100 ms interval only sets how often CountDownTimer ticks.
     */
    public static class TimeoutTimer extends CountDownTimer {
        private boolean timedOut = false;
        private AdRequestResponse.RequestCallback callback;
        private ItemResponse itemResponse;
        private BaseAdRequest request;
        private GAMRequest owner;

        public TimeoutTimer(long millisInFuture, long countDownInterval, AdRequestResponse.RequestCallback callback, ItemResponse itemResponse, BaseAdRequest request, GAMRequest owner) {
            super(millisInFuture, countDownInterval);
            this.callback = callback;
            this.itemResponse = itemResponse;
            this.request = request;
            this.owner = owner;
        }

        /**
         * Both accessors are synchronized, so reads and writes of the flag from different threads
         * see the latest value.
         */
        public synchronized void setTimedOut(boolean b) {
            this.timedOut = b;
        }

        public synchronized boolean isTimedOut() {
            return this.timedOut;
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
        }

        /**
         * timedOut is set before reporting, so a load callback that arrives during or after the
         * report is discarded. Exceptions here are swallowed, for example when release has already
         * nulled the fields.
         */
        @Override // android.os.CountDownTimer
        public void onFinish() {
            try {
                setTimedOut(true);
                android.util.Log.i("Col:aos:7.1.0", "GAM request force timeout");
                this.callback.onRequestFailed((ColombiaAdRequest) this.request, this.itemResponse, new Exception("GAM timeout: " + SdkConfig.getGamTimeout()));
                this.owner.removeRequest(this.itemResponse.getAdManager());
            } catch (Exception e) {
            }
        }

        /**
         * Setting timedOut here means the request is settled rather than expired: every path that
         * ends the request marks it so the listeners stop reporting.
         */
        public void cancelTimer() {
            try {
                cancel();
                setTimedOut(true);
            } catch (Exception e) {
            }
        }

        /**
         * Cancels first so onFinish cannot run against the fields nulled below.
         */
        public void release() {
            cancelTimer();
            this.callback = null;
            this.request = null;
            this.itemResponse = null;
            this.owner = null;
        }
    }

    /**
     * A missing placement id or unusable sizes is reported through the callback at once, before
     * any timer or listener exists, so clear has nothing to release in that case.
     */
    public void requestGAM(final BaseAdRequest request, final ItemResponse itemResponse, final AdRequestResponse.RequestCallback callback, final String googleAdPlacementId, AdSize[] sizes) {
        Log.internal("Col:aos:7.1.0", "GAM ad request initiated");
        if (StringUtil.isEmpty(googleAdPlacementId)) {
            callback.onRequestFailed((ColombiaAdRequest) request, itemResponse, new Exception("GAM error: empty google placement id"));
            return;
        }
        // Maps the Colombia sizes to Google sizes; a null or empty array yields null and fails the
        // request.
        com.google.android.gms.ads.AdSize[] gamAdSize = GAMUtils.getAdSizeFromGAM(sizes);
        if (gamAdSize == null) {
            callback.onRequestFailed((ColombiaAdRequest) request, itemResponse, new Exception("GAM error: Invalid or null AdSize"));
            return;
        }
        this.countDownTimer = new TimeoutTimer(SdkConfig.getGamTimeout(), 100L, callback, itemResponse, request, this);
        this.onNativeAdLoadedListener = new NativeLoadedListener(this.countDownTimer, itemResponse, request, this);
        this.adManagerAdViewLoadedListener = new BannerLoadedListener(this.countDownTimer, itemResponse, request, this);
        this.adListener = new AdFailureListener(this.countDownTimer, itemResponse, request, callback, this);
        // One AdLoader accepts either a native ad or an Ad Manager banner of the given sizes. The
        // matching loaded listener handles whichever type is served, and adListener receives
        // failures.
        AdLoader adLoader = new AdLoader.Builder(SdkContext.getContext(), googleAdPlacementId).forNativeAd(this.onNativeAdLoadedListener).forAdManagerAdView(this.adManagerAdViewLoadedListener, gamAdSize).withAdListener(this.adListener).withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build()).build();
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // Custom targeting is one key=value pair: "section=home" adds key "section" with value
        // "home", while "section=" splits to a single element and adds nothing.
        String[] gam = GAMUtils.getGam(itemResponse);
        if (gam != null && gam.length > 1 && !gam[0].isEmpty() && !gam[1].isEmpty()) {
            builder.addCustomTargeting(gam[0], gam[1]);
        }
        adLoader.loadAd(builder.build());
        // The timer starts only after loadAd is called, so the timeout is counted from when the
        // request was sent.
        this.countDownTimer.start();
    }

    /**
     * The owner is notified before clear nulls its reference. Without an ad manager the owner is
     * not told, but this request is still cleared.
     */
    public void removeRequest(ColombiaAdManager adManager) {
        RemoveGAMRequestListener removeGAMRequestListener = this.removeGAMRequestListener;
        if (removeGAMRequestListener != null && adManager != null) {
            removeGAMRequestListener.removeRequest(adManager, this);
        }
        clear();
    }
}
