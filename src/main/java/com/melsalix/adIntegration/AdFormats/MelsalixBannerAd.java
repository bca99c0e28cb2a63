/*
 * Loads a banner for a named ad unit and reports its lifecycle to a MelsalixBannerAdListener. load
 * resolves the unit's configuration through ConfigurationManager's promise and stores it. It then
 * builds a PublisherAdView and starts either the inherited Prebid-then-DFP path or the DFP-only
 * path, as getRtaAuction decides. When the view loads, the ad is resized to the creative's size,
 * or else to the size saved from Prebid targeting, and only then do onAdInit and onAdLoaded fire.
 */
package com.melsalix.adIntegration.AdFormats;

import android.content.Context;

import androidx.core.util.Consumer;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.melsalix.adIntegration.Configuration;
import com.melsalix.adIntegration.ExternalConfiguration.ConfigurationManager;
import com.melsalix.adIntegration.RemoteReporting.HttpExceptionReporter;
import com.melsalix.adIntegration.ResizePrebidAd.AdCacheIdFinder;
import com.melsalix.adIntegration.ResizePrebidAd.AdCacheIdFinderListener;
import com.melsalix.adIntegration.Melsalix;
import com.melsalix.adIntegration.exceptions.ContextException;
import com.melsalix.adIntegration.exceptions.DfpLoadAdError;
import com.melsalix.adIntegration.exceptions.UnexpectedRuntimeException;
import com.melsalix.adIntegration.exceptions.MelsalixException;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.ResultCode;
import org.prebid.mobile.addendum.AdViewUtils;
import org.prebid.mobile.addendum.PbFindSizeError;

public class MelsalixBannerAd extends LoadableAd implements MelsalixBannerAdView {
    /**
     * Set by load and cleared by whichever success or failure event ends the attempt, so it reads
     * true for the whole time between the two.
     */
    protected boolean loadingInProgress = false;

    private PublisherAdView publisherAdView;
    private MelsalixBannerAdListener listener;
    /**
     * Parsed from the Prebid size targeting; both stay 0 until a successful response carries a
     * size, and resizePrebidAd treats 0 as no size known.
     */
    private int prebidAdHeight;
    private int prebidAdWidth;

    public MelsalixBannerAd(Context context) throws MelsalixException {
        super(context);
    }

    public void load(String adUnitName, MelsalixBannerAdListener listener) {
        loadingInProgress = true;
        this.listener = listener;
        // storeAdUnit is registered before the view-building callback, so adUnit is set when
        // createPublisherAdViewAndTryToLoadAd reads it; a failure ends in handleExceptions, which
        // clears loadingInProgress through produceLoadFailEvent.
        ConfigurationManager.getAdUnit(adUnitName, context)
                .done(this::storeAdUnit)
                .done((adUnit) -> createPublisherAdViewAndTryToLoadAd())
                .fail((Exception e) -> handleExceptions(e));
    }

    /**
     * Resolves the unit only to read its sizes, without building a view or touching
     * loadingInProgress; the consumer receives null when the unit cannot be resolved.
     */
    public void getAdSizes(String adUnitName, Consumer<AdSize[]> consumer) {
        ConfigurationManager.getAdUnit(adUnitName, context)
            .done(adUnit -> consumer.accept(adUnit.availableBannerSizes))
            .fail(e -> consumer.accept(null));
    }

    @Override
    public PublisherAdView getAdView() {
        return publisherAdView;
    }

    @Override
    public String getAdUnitId() {
        return adUnit.getFullDfpAdUnitId();
    }

    @Override
    public void onAdLoaded() {
        // The listener is not told yet; resizeAd notifies it only after a resize attempt finishes,
        // on every branch.
        resizeAd();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        loadingInProgress = false;
        if (listener != null) {
            listener.onAdFailedToLoad(this, new DfpLoadAdError(loadAdError));
        }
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

    public void destroy()
    {
        // The listener is cleared first so SDK callbacks arriving after destroy are not forwarded,
        // and the null view makes callDfp and the resize callbacks skip their view calls.
        listener = null;
        if (publisherAdView != null) {
            publisherAdView.destroy();
            publisherAdView = null;
        }
    }

    public boolean isLoadingInProgress() {
        return loadingInProgress;
    }

    @Override
    protected AdUnit getPrebidAdUnit() {
        return adUnit.getPrebidBannerAdUnit();
    }

    @Override
    protected void onPrebidResponse(PublisherAdRequest request, ResultCode code) {
        String hbSize = getHbSizeFromTargeting(request);
        // hbSize is null when the targeting has no size entry; only a successful response with a
        // size updates the saved dimensions, leaving earlier values or 0 otherwise.
        if (code == ResultCode.SUCCESS && hbSize != null)
            savePrebidAdSize(hbSize);
    }

    @Override
    protected void callDfp(PublisherAdRequest request, String adUnitName) {
        Melsalix.log(request.getCustomTargeting().toString());
        // Skips the load when destroy has already cleared the view; the DFP unit id is derived
        // from the name the inherited load path passes in.
        if (publisherAdView != null) {
            publisherAdView.setAdUnitId(adUnit.getDfpAdUnitId(adUnitName));
            publisherAdView.loadAd(request);
        }
    }

    @Override
    protected PublisherAdRequest.Builder getAdRequestBuilder() {
        PublisherAdRequest.Builder adRequestBuilder = null;

        // A listener may supply its own builder; with no listener, or a null result, an empty
        // builder is used, and either one is merged with the global builder held by the Melsalix
        // instance.
        if (listener != null) {
            adRequestBuilder = listener.onAdRequestBuild();
        }

        if (adRequestBuilder == null) {
            adRequestBuilder = new PublisherAdRequest.Builder();
        }

        return PublisherAdRequestBuilderMerger.merge(Melsalix.getInstance().publisherAdRequestBuilder, adRequestBuilder);
    }

    private void handleExceptions(Exception e)
    {
        Melsalix.logError(e);

        MelsalixException melsalixException;

        // Melsalix exceptions pass straight through. Any other exception is wrapped and also
        // reported to the remote error endpoint.
        if (e instanceof MelsalixException) {
            melsalixException = (MelsalixException)e;
        } else {
            melsalixException = new UnexpectedRuntimeException(e);
            HttpExceptionReporter exceptionReporter = new HttpExceptionReporter(Configuration.getErrorReporterUrl(), Configuration.getErrorReporterApiKey());
            exceptionReporter.report(e);
        }

        produceLoadFailEvent(melsalixException);
    }

    private void resizeAd() {
        // Asks the Prebid utility for the creative size inside the loaded view first; only when
        // that fails does resizePrebidAd fall back to the size saved from targeting.
        AdViewUtils.findPrebidCreativeSize(publisherAdView,
                new AdViewUtils.PbFindSizeListener() {
                    @Override
                    public void success(int width, int height) {
                        if (publisherAdView != null) {
                            publisherAdView.setAdSizes(new AdSize(width, height));
                        }
                        distributeAdLoadedNotification();
                    }

                    @Override
                    public void failure(PbFindSizeError error) {
                        resizePrebidAd();
                    }
                });
    }

    private void resizePrebidAd() {
        AdCacheIdFinder.findPrebidCacheId(publisherAdView, getPrebidAdCacheId(), new AdCacheIdFinderListener() {
            @Override
            public void idWasFound() {
                // Both saved dimensions must be non-zero, so a DFP-only load or a response without
                // a size leaves the configured sizes in place; success is reported either way.
                if (publisherAdView != null && prebidAdHeight != 0 && prebidAdWidth != 0) {
                    publisherAdView.setAdSizes(new AdSize(prebidAdWidth, prebidAdHeight));
                    Melsalix.log("setAdSizes called with size: " + prebidAdWidth + "x" + prebidAdHeight);
                }
                distributeAdLoadedNotification();
            }

            @Override
            public void idWasNotFound(Exception e) {
                // A missing cache id does not fail the load; the ad keeps its configured sizes and
                // success is still reported.
                Melsalix.log("setAdSizes not called");
                distributeAdLoadedNotification();
            }
        });
    }

    private void distributeAdLoadedNotification() {
        produceSuccessEvents();
    }

    private void createPublisherAdView() throws ContextException {
        validateContext();

        this.publisherAdView = new PublisherAdView(context);
        this.publisherAdView.setAdListener(this);
        this.publisherAdView.setAdSizes(adUnit.availableBannerSizes);
    }

    private void createPublisherAdViewAndTryToLoadAd() throws Exception {
        createPublisherAdView();

        if (adUnit.getRtaAuction()) {
            callPrebidThenDfp();
        } else {
            callDfpOnly();
        }
    }

    private void produceLoadFailEvent(MelsalixException exception)
    {
        loadingInProgress = false;
        if (listener != null) {
            listener.onAdFailedToLoad(this, exception);
        }
    }

    private void produceSuccessEvents()
    {
        loadingInProgress = false;
        if (listener != null) {
            listener.onAdInit(this);
            listener.onAdLoaded(this);
        }
    }

    private String getHbSizeFromTargeting(PublisherAdRequest request) {
        return request.getCustomTargeting().getString(CustomTargetingMapping.size.hbKey);
    }

    private void savePrebidAdSize(String hbSize) {
        // A value such as 300x250 splits into width 300 and height 250; a value without an x or
        // with non-numeric parts throws from the index or from parseInt.
        String[] adSizeData = hbSize.split("x");
        prebidAdWidth = Integer.parseInt(adSizeData[0]);
        prebidAdHeight = Integer.parseInt(adSizeData[1]);
    }
}
