package com.ixvevel.colombia.android.adapters;

import com.ixvevel.colombia.android.service.ColombiaAdManager;

/** Told when a GAM request has settled, so its adapter forgets it. */
interface RemoveGAMRequestListener {
    void removeRequest(ColombiaAdManager adManager, GAMRequest gamRequest);
}
