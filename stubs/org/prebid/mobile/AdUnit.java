// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

/** Stand-in: no Prebid Server is reached; every demand request ends with no bids. */
public abstract class AdUnit {
    protected final String configId;
    private VideoParameters videoParameters;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public void setVideoParameters(VideoParameters videoParameters) {
        this.videoParameters = videoParameters;
    }

    public VideoParameters getVideoParameters() {
        return videoParameters;
    }

    public void fetchDemand(Object adObj, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }
}
