/*
 * Holds only an ad code string, empty by default, with no view attached.
 */
package com.branorex.zalrira.android.activity.data.model;

public class AdsFacebookNativeRectangle2ndCategory {
    String AdCode = "";

    public String getAdCode() {
        return AdCode;
    }
    public void setAdCode(String adCode) {
        AdCode = adCode;
    }
}
