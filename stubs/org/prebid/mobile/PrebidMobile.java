// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

import android.content.Context;
import java.util.HashMap;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

/** Stand-in: settings are only kept; initialisation reports success without any server check. */
public class PrebidMobile {
    private static String accountId = "";
    private static Host host;
    private static String statusEndpoint;
    private static int timeoutMillis;
    private static boolean pbsDebug;

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static void setPrebidServerHost(Host h) {
        host = h;
    }

    public static void setCustomStatusEndpoint(String url) {
        statusEndpoint = url;
    }

    public static void setTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public static void setCreativeFactoryTimeout(int millis) {
    }

    public static void setCreativeFactoryTimeoutPreRenderContent(int millis) {
    }

    public static void setShareGeoLocation(boolean share) {
    }

    public static void setCustomHeaders(HashMap<String, String> headers) {
    }

    public static void setPbsDebug(boolean debug) {
        pbsDebug = debug;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
        }
    }
}
