/*
 * Holds one ad unit string behind a getter and a setter; it is null until setAdUnit is called.
 */
package com.branorex.zalrira.android.activity.data.model;

public class MediumRectangleAds {
    String adUnit;

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }
}
