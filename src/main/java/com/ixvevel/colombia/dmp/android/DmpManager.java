/*
 * Keeps one process-wide DmpManager built on DmpCore. initialize creates it lazily, requests the
 * root config, and runs the init processing unless the stored isdmp preference is true. enableDMP
 * delegates to DmpCore, then either creates the instance or asks the existing one to send events.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.util.Log;

public final class DmpManager extends DmpCore {

    private static DmpManager dmpManager = null;

    private DmpManager(Context context) {
        super(context);
    }

    public static synchronized void initialize(Context context) {
        if (context == null) {
            Log.i("dmp-aos-dmp:2.1.0", "Initilaize fail : Context can not be null.");
            return;
        }

        // Once an instance exists, later calls do nothing, so the root config request and init
        // processing happen once per instance.
        if (dmpManager == null) {
            dmpManager = new DmpManager(context);
            dmpManager.requestRootConfig();
            if (!Utils.getBooleanPreferences(context, "ColombiaDMPPref", "isdmp")) {
                dmpManager.processOnInit();
            }
        }
    }

    @Deprecated
    public static synchronized void initialize(Context context, Integer isDmp) {
        initialize(context);
    }

    @Deprecated
    public static boolean enableDMP(Context context) {
        DmpCore.enableDMP(context);
        // With no instance yet, initialize creates one; otherwise the existing instance sends its
        // events.
        if(getInstance() == null) {
            initialize(context);
        } else {
            getInstance().sendEvents();
        }
        return true;
    }

    public static DmpManager getInstance() {
        return dmpManager;
    }
}
