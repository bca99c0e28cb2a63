package com.zalrira.gcm;

import android.content.Context;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.WebService;

import java.util.HashMap;

/**
 * Registers and unregisters this device's push token with the app's push server (on the host the
 * resource setting stand_in_server names).
 */
public final class ServerUtilities {

    public static void register(Context context, String regId) {
        WebService.POST_GCM(context.getString(R.string.stand_in_server) + "old/gcm/register", params(regId));
    }

    public static void unregister(Context context, String regId) {
        WebService.POST_GCM(context.getString(R.string.stand_in_server) + "old/gcm/unregister", params(regId));
    }

    private static HashMap<String, String> params(String regId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("regId", regId);
        params.put("appId", CommonUtilities.APP_ID);
        return params;
    }
}
