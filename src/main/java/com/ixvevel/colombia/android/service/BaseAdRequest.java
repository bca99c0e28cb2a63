package com.ixvevel.colombia.android.service;

/** A request for ads made through a ColombiaAdManager. */
public abstract class BaseAdRequest {
    private final ColombiaAdManager adManager;

    protected BaseAdRequest(ColombiaAdManager adManager) {
        this.adManager = adManager;
    }

    public ColombiaAdManager getAdManager() {
        return adManager;
    }
}
