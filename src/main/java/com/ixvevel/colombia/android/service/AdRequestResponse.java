package com.ixvevel.colombia.android.service;

/** Holder of the callback through which network adapters report a failed request. */
public final class AdRequestResponse {
    private AdRequestResponse() {
    }

    public interface RequestCallback {
        void onRequestFailed(ColombiaAdRequest request, ItemResponse itemResponse, Exception e);
    }
}
