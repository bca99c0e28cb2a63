package com.ixvevel.colombia.android.service;

/** A request for one ad slot. */
public class ColombiaAdRequest extends BaseAdRequest {
    public ColombiaAdRequest(ColombiaAdManager adManager) {
        super(adManager);
    }
}
