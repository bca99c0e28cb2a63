// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

/** Old-API request. */
public final class PublisherAdRequest extends AdRequest {
    PublisherAdRequest(Bundle customTargeting) {
        super(customTargeting);
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new Bundle(customTargeting));
        }
    }
}
