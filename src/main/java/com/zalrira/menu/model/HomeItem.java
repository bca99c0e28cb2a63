package com.zalrira.menu.model;

/** One app icon of the home menu grid: its kind (playstore/native), the image, and where a tap goes. */
public class HomeItem {
    private String type;
    private String actionUrl;
    private String webViewUrl;
    private String imgUrl;

    public String getType() {
        return type;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
