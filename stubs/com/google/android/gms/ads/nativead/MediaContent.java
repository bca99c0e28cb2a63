// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
    /** The stand-in fills with a plain view, never a video. */
    default boolean hasVideoContent() {
        return false;
    }
}
