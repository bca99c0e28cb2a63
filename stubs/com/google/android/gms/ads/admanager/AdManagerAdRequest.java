// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private final String publisherProvidedId;

    AdManagerAdRequest(Bundle customTargeting, String publisherProvidedId) {
        super(customTargeting);
        this.publisherProvidedId = publisherProvidedId;
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
        private String publisherProvidedId;

        @Override
        protected Builder self() {
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(customTargeting), publisherProvidedId);
        }
    }
}
