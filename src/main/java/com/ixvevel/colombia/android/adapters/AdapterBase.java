package com.ixvevel.colombia.android.adapters;

import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ItemResponse;

/** A third-party ad network the SDK can fill a request from. */
abstract class AdapterBase {

    /** Drops every request still running for the manager. */
    public abstract void clear(ColombiaAdManager adManager);

    public abstract void requestGAM(BaseAdRequest request, ItemResponse itemResponse,
            AdRequestResponse.RequestCallback callback, String googleAdPlacementId, AdSize[] adSize);
}
