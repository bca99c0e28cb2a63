// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

public class Host {
    private final String hostUrl;

    private Host(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public static Host createCustomHost(String url) {
        return new Host(url);
    }

    public String getHostUrl() {
        return hostUrl;
    }
}
