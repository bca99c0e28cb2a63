/*
 * Stands in for Google's Instance ID API (com.google.android.gms.iid.InstanceID, no longer served):
 * getToken answers a fixed local token; push is a plain stand-in.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class InstanceID {

    private static InstanceID instance;

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        return "stand-in-token-" + authorizedEntity;
    }
}
