// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS,
    INVALID_ACCOUNT_ID,
    INVALID_CONFIG_ID,
    INVALID_HOST_URL,
    INVALID_SIZE,
    INVALID_CONTEXT,
    INVALID_AD_OBJECT,
    NETWORK_ERROR,
    TIMEOUT,
    NO_BIDS,
    PREBID_SERVER_ERROR,
    INVALID_NATIVE_REQUEST,
    MISC_ERROR
}
