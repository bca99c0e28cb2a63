// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.List;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    protected final Bundle customTargeting = new Bundle();

    protected abstract T self();

    /**
     * Drops its arguments, as the four setters below also do; the SDK records them on the request.
     */
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        return self();
    }

    public T addKeyword(String keyword) {
        return self();
    }

    public T setContentUrl(String contentUrl) {
        return self();
    }

    public T setNeighboringContentUrls(List<String> urls) {
        return self();
    }

    public T setRequestAgent(String requestAgent) {
        return self();
    }

    public T addCustomTargeting(String key, String value) {
        customTargeting.putString(key, value);
        return self();
    }

    public T addCustomTargeting(String key, List<String> values) {
        customTargeting.putString(key, android.text.TextUtils.join(",", values));
        return self();
    }
}
