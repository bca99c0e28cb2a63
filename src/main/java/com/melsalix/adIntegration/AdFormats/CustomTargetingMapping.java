package com.melsalix.adIntegration.AdFormats;

/** Prebid targeting keys as they appear in the DFP request. */
enum CustomTargetingMapping {
    size("hb_size");

    final String hbKey;

    CustomTargetingMapping(String hbKey) {
        this.hbKey = hbKey;
    }
}
