// Stand-in for the Cxense (Piano) SDK (com.cxense.sdk, not served on Maven Central):
// one item of a content widget and its click-tracking URL.
package com.cxense.cxensesdk.model;

public class WidgetItem {

    public final String url;
    public final String clickUrl;

    public WidgetItem(String url, String clickUrl) {
        this.url = url;
        this.clickUrl = clickUrl;
    }
}
