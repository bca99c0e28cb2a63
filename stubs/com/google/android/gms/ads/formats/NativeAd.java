// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.formats;

/** Old-API native ad, held (never loaded) by the cricket adapters. */
public abstract class NativeAd {
}
