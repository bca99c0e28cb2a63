package com.zalrira.android.model;

/**
 * A web link of the menu database: its label, address and whether it opens in an app.
 */
public class ItemModelWeb {

    private String label;
    private String url;
    private String isapp;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsapp(String isapp) {
        this.isapp = isapp;
    }
}
