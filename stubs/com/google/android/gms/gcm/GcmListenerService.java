/*
 * Stands in for Google Cloud Messaging's GcmListenerService (com.google.android.gms.gcm, no longer
 * served): a Service whose onMessageReceived the app overrides. Push is a plain stand-in: nothing
 * delivers messages.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
