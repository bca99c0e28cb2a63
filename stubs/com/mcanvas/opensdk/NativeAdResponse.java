// Stands in for the mCanvas OpenSDK (com.mcanvas.opensdk, not served): only the members the code calls. The network is not reachable here: a load answers no fill, no mediation partners.
package com.mcanvas.opensdk;

public interface NativeAdResponse {
}
