// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile.addendum;

public class PbFindSizeError {
    private final String description;

    public PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
