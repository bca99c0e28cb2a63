// Stand-in for the Outbrain SDK (com.outbrain.mobile:obsdk, not served on Maven Central):
// a recommendations request (a widget on an article URL).
package com.outbrain.OBSDK.FetchRecommendations;

public class OBRequest {

    private final String url;
    private final String widgetId;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetId() {
        return widgetId;
    }
}
