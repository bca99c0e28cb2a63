// Stands in for Google Mobile Ads' AdMob adapter class (com.google.ads.mediation.admob), not served: named for its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
