/*
 * Finds the first WebView in an ad view's tree, searching depth first, and asks it for its page
 * HTML through JavaScript. The listener hears idWasFound when the cache id appears in that text
 * and idWasNotFound otherwise. A null cache id, or a tree with no WebView, fails at once, before
 * any script runs.
 */
package com.melsalix.adIntegration.ResizePrebidAd;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Looks for a Prebid cache id in the HTML of the creative an ad view rendered. */
public final class AdCacheIdFinder {
    private AdCacheIdFinder() {
    }

    public static void findPrebidCacheId(View adView, final String cacheId, final AdCacheIdFinderListener listener) {
        WebView webView = findWebView(adView);
        if (cacheId == null || webView == null) {
            listener.idWasNotFound(new Exception("No Prebid creative in the ad view"));
            return;
        }
        // The result arrives later through a callback as a JSON-encoded string, so the substring
        // test runs against quoted, escaped HTML.
        webView.evaluateJavascript("document.documentElement.outerHTML", html -> {
            if (html != null && html.contains(cacheId)) {
                listener.idWasFound();
            } else {
                listener.idWasNotFound(new Exception("Cache id " + cacheId + " not in the creative"));
            }
        });
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
