// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

import java.util.List;

public class VideoParameters {
    private final List<String> mimes;

    public VideoParameters(List<String> mimes) {
        this.mimes = mimes;
    }

    public List<String> getMimes() {
        return mimes;
    }
}
