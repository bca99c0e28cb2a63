// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

import java.util.List;

public class BannerParameters {
    private List<Signals.Api> api;

    public void setApi(List<Signals.Api> api) {
        this.api = api;
    }

    public List<Signals.Api> getApi() {
        return api;
    }
}
