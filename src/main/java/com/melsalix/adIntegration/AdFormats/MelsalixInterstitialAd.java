/*
 * Loads an interstitial for a named ad unit and forwards its events to a
 * MelsalixInterstitialAdListener. load resolves and stores the ad unit, then fetches the Melsalix
 * configuration to apply its ads sound setting while passing the unit through. Only after that
 * does it create the PublisherInterstitialAd and start the inherited Prebid-then-DFP or DFP-only
 * path chosen by getRtaAuction. A failure anywhere along the chain ends in handleExceptions. With
 * no listener set, the ad shows itself as soon as it loads; otherwise the caller decides when to
 * call show.
 */
package com.melsalix.adIntegration.AdFormats;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.melsalix.adIntegration.AdUnit.MelsalixAdUnit;
import com.melsalix.adIntegration.Configuration;
import com.melsalix.adIntegration.ExternalConfiguration.AdsSoundSettingStates;
import com.melsalix.adIntegration.ExternalConfiguration.ConfigurationManager;
import com.melsalix.adIntegration.ExternalConfiguration.MelsalixConfig;
import com.melsalix.adIntegration.RemoteReporting.HttpExceptionReporter;
import com.melsalix.adIntegration.Melsalix;
import com.melsalix.adIntegration.exceptions.DfpLoadAdError;
import com.melsalix.adIntegration.exceptions.UnexpectedRuntimeException;
import com.melsalix.adIntegration.exceptions.MelsalixException;
import com.melsalix.androidpromise.PromiseInPromiseCallback;
import com.melsalix.androidpromise.ThenCallbackWithoutPromise;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.ResultCode;

public class MelsalixInterstitialAd extends LoadableAd implements MelsalixInterstitialAdView {
    private PublisherInterstitialAd publisherInterstitialAd;
    private MelsalixInterstitialAdListener listener;

    public MelsalixInterstitialAd(Context context) throws MelsalixException {
        super(context);
        // MobileAds is initialized with the context on every construction, before any load can
        // start.
        MobileAds.initialize(context);
    }

    public void load(String adUnitName, MelsalixInterstitialAdListener listener)
    {
        this.listener = listener;

        ConfigurationManager.getAdUnit(adUnitName, context)
            .done(this::storeAdUnit)
            .then((PromiseInPromiseCallback<MelsalixAdUnit, Object>) (adUnit) -> {
                return ConfigurationManager.getMelsalixConfig(context)
                        .then((ThenCallbackWithoutPromise<MelsalixConfig, MelsalixAdUnit>) (config) -> {
                            useAdsSoundSettingFrom(config);
                            return adUnit;
                        });
            })
            .done((config) -> {
                createPublisherInterstitialAdAndTryToLoad();
            })
            .fail((Exception e) -> {
                handleExceptions(e);
            });
    }

    @Override
    public void show() {
        // Calling show before load has created the ad, or before it has finished loading, does
        // nothing.
        if (isLoaded()) {
            showAccordingToTypeOfApi();
        }
    }

    @Override
    public boolean isLoaded() {
        // publisherInterstitialAd exists only after load has created it; before that this returns false.
        return publisherInterstitialAd != null && publisherInterstitialAd.isLoaded();
    }

    @Override
    public String getAdUnitId() { return adUnit.getFullDfpAdUnitId(); }

    @Override
    public void onAdLoaded() {
        Melsalix.log("onAdLoaded (banner or interstitial) has been called.");
        // Without a listener no one else is set up to call show, so the ad is shown at once; with
        // a listener, it only receives onAdInit and onAdLoaded.
        produceSuccessEvents();
        if (listener == null)
            show();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Melsalix.log("Layout Interstitial event onAdFailedToLoad called: " + loadAdError);
        produceLoadFailEvent(new DfpLoadAdError(loadAdError));
    }

    @Override
    public void onAdOpened() {
        Melsalix.log("onAdOpened has been called.");

        if (listener != null) {
            listener.onAdOpened(this);
        }
    }

    @Override
    public void onAdClosed() {
        Melsalix.log("onAdClosed has been called.");

        if (listener != null) {
            listener.onAdClosed(this);
        }
    }

    @Override
    public void onAdLeftApplication() {
        Melsalix.log("onAdLeftApplication has been called.");

        if (listener != null) {
            listener.onAdLeftApplication(this);
        }
    }

    @Override
    public PublisherInterstitialAd getAdView() {
        return publisherInterstitialAd;
    }

    /**
     * No per-response state is kept, since the interstitial is not resized after loading.
     */
    @Override
    protected void onPrebidResponse(PublisherAdRequest request, ResultCode code) { }

    @Override
    protected AdUnit getPrebidAdUnit() {
        return adUnit.getPrebidInterstitialAdUnit();
    }

    @Override
    protected PublisherAdRequest.Builder getAdRequestBuilder() {
        PublisherAdRequest.Builder adRequestBuilder = null;

        if (listener != null) {
            adRequestBuilder = listener.onAdRequestBuild();
        }

        if (adRequestBuilder == null) {
            adRequestBuilder = new PublisherAdRequest.Builder();
        }

        return PublisherAdRequestBuilderMerger.merge(Melsalix.getInstance().publisherAdRequestBuilder, adRequestBuilder);
    }

    @Override
    protected void callDfp(final PublisherAdRequest request, final String formattedName)
    {
        Melsalix.log(request.getCustomTargeting().toString());
        // publisherInterstitialAd must already exist here;
        // createPublisherInterstitialAdAndTryToLoad creates it before starting either load path.
        publisherInterstitialAd.setAdUnitId(adUnit.getDfpAdUnitId(formattedName));
        publisherInterstitialAd.loadAd(request);
    }

    private void createPublisherInterstitialAdAndTryToLoad() {
        createPublisherInterstitialAd();

        if (adUnit.getRtaAuction()) {
            callPrebidThenDfp();
        } else {
            callDfpOnly();
        }
    }

    private void handleExceptions(Exception e)
    {
        Melsalix.logError(e);

        MelsalixException melsalixException;

        // Melsalix exceptions pass through. Others are wrapped and also reported remotely.
        if (e instanceof MelsalixException) {
            melsalixException = (MelsalixException)e;
        } else {
            melsalixException = new UnexpectedRuntimeException(e);
            HttpExceptionReporter exceptionReporter = new HttpExceptionReporter(Configuration.getErrorReporterUrl(),
                    Configuration.getErrorReporterApiKey());
            exceptionReporter.report(e);
        }

        produceLoadFailEvent(melsalixException);
    }

    private void showAccordingToTypeOfApi() {
        publisherInterstitialAd.show();
    }

    private void produceLoadFailEvent(MelsalixException exception)
    {
        // Unlike the banner, no loading flag is kept, so failure and success events only notify
        // the listener when one is set.
        if (listener != null) {
            listener.onAdFailedToLoad(this, exception);
        }
    }

    private void produceSuccessEvents()
    {
        if (listener != null) {
            listener.onAdInit(this);
            listener.onAdLoaded(this);
        }
    }

    private void useAdsSoundSettingFrom(MelsalixConfig config) {
        final AdsSoundSettingStates soundSetting = config.getAdsSoundSetting();
        // RESPECT_USER_SOUND_SETTING leaves the SDK's mute state untouched, MUTE mutes app ads and
        // any other state unmutes them; the setting applies globally through MobileAds, not just
        // to this ad.
        if (soundSetting != AdsSoundSettingStates.RESPECT_USER_SOUND_SETTING) {
            MobileAds.setAppMuted(soundSetting == AdsSoundSettingStates.MUTE);
        }
    }

    private void createPublisherInterstitialAd() {
        // Each load replaces any earlier ad object, and registers this class as its listener so
        // the SDK callbacks above reach the listener.
        this.publisherInterstitialAd = new PublisherInterstitialAd(context);
        this.publisherInterstitialAd.setAdListener(this);
    }
}
