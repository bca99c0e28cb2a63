/*
 * Starts GAM requests and keeps the in-flight GAMRequest objects grouped by their
 * ColombiaAdManager, so all of a manager's requests can be cleared together. Each GAMRequest gets
 * this adapter as its RemoveGAMRequestListener and calls removeRequest when it settles, which
 * drops it from its manager's set. clear(adManager) disposes the requests still held for a manager
 * and removes that manager's entry. The map is created lazily on the first registration.
 */
package com.ixvevel.colombia.android.adapters;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class GoogleAdsAdapter extends AdapterBase implements RemoveGAMRequestListener {
    /**
     * Sets hold requests that have not yet settled or been cleared. A set can be left empty by
     * removals; only clear removes the manager's entry.
     */
    private Map<ColombiaAdManager, Set<GAMRequest>> gamRequestList;

    public GoogleAdsAdapter() {
    }

    /**
     * Posts the failure to the main thread; any throwable from the listener is swallowed there.
     */
    private void onItemFailedOnMainThread(final BaseAdRequest request, final ItemResponse itemResponse, final String message) {
        final AdListener listener = itemResponse.getAdListener();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    if (listener != null) {
                        listener.onItemRequestFailed((ColombiaAdRequest) request, itemResponse, new Exception(message));
                    }
                } catch (Throwable th) {
                }
            }
        });
    }

    /**
     * Same main-thread delivery as the failure path, but without clearing the handler's queue
     * afterwards.
     */
    private void onItemLoadedOnMainThread(final BaseAdRequest request, final ItemResponse itemResponse) {
        final AdListener listener = itemResponse.getAdListener();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    if (listener != null) {
                        listener.onItemLoaded((ColombiaAdRequest) request, itemResponse);
                    }
                } catch (Throwable th) {
                }
            }
        });
    }

    /**
     * GAMRequest.clear disposes without calling back into removeRequest, so the set is not
     * modified while this loop iterates it. A null map or an unknown manager returns or removes
     * nothing.
     */
    @Override
    public void clear(ColombiaAdManager adManager) {
        try {
            Map<ColombiaAdManager, Set<GAMRequest>> map = this.gamRequestList;
            if (map == null) {
                return;
            }
            Set<GAMRequest> gamRequests = map.get(adManager);
            if (gamRequests != null) {
                for (GAMRequest request : gamRequests) {
                    request.clear();
                }
            }
            this.gamRequestList.remove(adManager);
        } catch (Exception e) {
            Log.i("Col:aos:7.1.0", "Error in clear GAMRequest" + e.getMessage());
        }
    }

    /**
     * The request is started before it is registered. A response without an ad manager is never
     * tracked, so clear cannot reach that request.
     */
    @Override
    public void requestGAM(BaseAdRequest request, ItemResponse itemResponse, AdRequestResponse.RequestCallback callback, String googleAdPlacementId, AdSize[] adSize) {
        GAMRequest gamRequest = new GAMRequest(this);
        gamRequest.requestGAM(request, itemResponse, callback, googleAdPlacementId, adSize);
        if (itemResponse.getAdManager() != null) {
            addRequestToList(itemResponse.getAdManager(), gamRequest);
        }
    }

    /**
     * Creates the map on first use and a new set for a new manager; adding the same request twice
     * keeps one copy, since it is a HashSet.
     */
    private void addRequestToList(ColombiaAdManager adManager, GAMRequest gamRequest) {
        try {
            if (this.gamRequestList == null) {
                this.gamRequestList = new HashMap();
            }
            if (this.gamRequestList.get(adManager) == null) {
                Set currentList = new HashSet();
                currentList.add(gamRequest);
                this.gamRequestList.put(adManager, currentList);
                return;
            }
            Set currentList = this.gamRequestList.get(adManager);
            if (currentList != null) {
                currentList.add(gamRequest);
                this.gamRequestList.put(adManager, currentList);
            }
        } catch (Exception e) {
            android.util.Log.i("Col:aos:7.1.0", "Error in adding GAMRequest" + e.getMessage());
        }
    }

    /**
     * Removes only this request from its manager's set; an unknown manager or request changes
     * nothing.
     */
    @Override
    public void removeRequest(ColombiaAdManager adManager, GAMRequest gamRequest) {
        try {
            Map<ColombiaAdManager, Set<GAMRequest>> map = this.gamRequestList;
            if (map != null) {
                Set currentList = map.get(adManager);
                if (currentList != null) {
                    currentList.remove(gamRequest);
                }
            }
        } catch (Exception e) {
            android.util.Log.i("Col:aos:7.1.0", "Error in removeRequest GAMRequest" + e.getMessage());
        }
    }
}
