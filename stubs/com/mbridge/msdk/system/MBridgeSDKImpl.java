// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDKImpl {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** Init succeeds, on the main looper. */
    public void init(Map<String, String> configuration, Context context, final SDKInitStatusListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitSuccess();
            }
        });
    }
}
