package com.melsalix.adIntegration.AdFormats;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.melsalix.adIntegration.AdUnit.MelsalixAdUnit;
import com.melsalix.adIntegration.exceptions.ContextException;
import com.melsalix.adIntegration.exceptions.MelsalixException;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.ResultCode;

/**
 * Common load flow of the Melsalix formats: the ad unit resolved from configuration, then either a
 * Prebid auction whose targeting goes into the DFP request, or DFP alone. The format's own view is
 * this listener.
 */
public abstract class LoadableAd extends AdListener {
    private static final String PREBID_CACHE_ID_KEY = "hb_cache_id";

    protected final Context context;
    protected MelsalixAdUnit adUnit;
    private String prebidAdCacheId;

    protected LoadableAd(Context context) throws MelsalixException {
        if (context == null) {
            throw new ContextException("Context can not be null.");
        }
        this.context = context;
    }

    protected void storeAdUnit(MelsalixAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    protected void validateContext() throws ContextException {
        if (context == null) {
            throw new ContextException("Context can not be null.");
        }
    }

    protected void callPrebidThenDfp() {
        final PublisherAdRequest.Builder builder = getAdRequestBuilder();
        getPrebidAdUnit().fetchDemand(builder, (ResultCode code) -> {
            PublisherAdRequest request = builder.build();
            prebidAdCacheId = request.getCustomTargeting().getString(PREBID_CACHE_ID_KEY);
            onPrebidResponse(request, code);
            callDfp(request, null);
        });
    }

    protected void callDfpOnly() {
        callDfp(getAdRequestBuilder().build(), null);
    }

    /** The Prebid cache id of the last auction's winning bid, null when none won. */
    protected String getPrebidAdCacheId() {
        return prebidAdCacheId;
    }

    protected abstract AdUnit getPrebidAdUnit();

    protected abstract void onPrebidResponse(PublisherAdRequest request, ResultCode code);

    protected abstract void callDfp(PublisherAdRequest request, String adUnitName);

    protected abstract PublisherAdRequest.Builder getAdRequestBuilder();
}
