package com.ixvevel.colombia.dmp.android;

import android.content.Context;

import com.ixvevel.colombia.android.R;

/** DMP base: reads the DMP host setting and runs the PCR device identification. */
public class DmpCore {
    protected final Context context;

    protected DmpCore(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Takes the DMP host from the app's setting. */
    protected void requestRootConfig() {
        Utils.setBaseUrl(context.getString(R.string.colombia_dmp_url));
    }

    protected void processOnInit() {
        IdentifyDeviceTask.getInstance().process(context);
    }

    protected void sendEvents() {
        IdentifyDeviceTask.getInstance().process(context);
    }

    public static boolean enableDMP(Context context) {
        Utils.setPreferences(context, "ColombiaDMPPref", "isdmp", false);
        return true;
    }
}
