// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile.addendum;

import android.view.View;

/** Stand-in: no Prebid creative is ever rendered, so the size is never found. */
public final class AdViewUtils {
    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError("No Prebid creative in the view"));
    }
}
