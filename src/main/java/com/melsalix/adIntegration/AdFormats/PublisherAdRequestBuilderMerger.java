package com.melsalix.adIntegration.AdFormats;

import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/** Adds the global builder's custom targeting to the ad's own builder; the ad's own keys win. */
final class PublisherAdRequestBuilderMerger {
    private PublisherAdRequestBuilderMerger() {
    }

    static PublisherAdRequest.Builder merge(PublisherAdRequest.Builder global, PublisherAdRequest.Builder own) {
        Bundle globalTargeting = global.build().getCustomTargeting();
        Bundle ownTargeting = own.build().getCustomTargeting();
        for (String key : globalTargeting.keySet()) {
            if (!ownTargeting.containsKey(key)) {
                own.addCustomTargeting(key, globalTargeting.getString(key));
            }
        }
        return own;
    }
}
