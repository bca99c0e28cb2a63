/*
 * Callback through which an ad load reports an Item together with a boolean flag.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.ixvevel.colombia.android.service.Item;

public interface AdLoadColombiaCallBack {
    void adsLoaded(Item item, boolean bool);
}
