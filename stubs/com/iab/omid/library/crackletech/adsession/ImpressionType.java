// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech.adsession;

public enum ImpressionType {
    ONE_PIXEL
}
