// Stand-in for the Cxense (Piano) SDK (com.cxense.sdk, not served on Maven Central):
// click tracking of a widget item; no tracking service is reached here, so a click is reported
// as tracked.
package com.cxense.cxensesdk;

import com.cxense.cxensesdk.model.WidgetItem;

public class CxenseSdk {

    private static final CxenseSdk INSTANCE = new CxenseSdk();

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public void trackClick(WidgetItem item, LoadCallback<Void> callback) {
        callback.onSuccess(null);
    }
}
