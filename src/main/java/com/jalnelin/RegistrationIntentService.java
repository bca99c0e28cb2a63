/*
 * Fetches a GCM registration token on a background worker thread and saves it under "gcm_token" in
 * the shared preferences file. It then passes the token to ServerUtilities.register. Any exception
 * along the way is logged and ignored.
 */
package com.jalnelin;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.gcm.ServerUtilities;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private SharedPreferences customSharedPreference;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try{
            InstanceID instanceID = InstanceID.getInstance(this);
            // The scope is "GCM" and the sender id comes from a string resource. If this call
            // throws, nothing is stored or registered.
            String token = instanceID.getToken(getString(R.string.gcm_sender_id), "GCM", null);

            customSharedPreference=getSharedPreferences("myCustomSharedPrefs",MODE_PRIVATE);
            SharedPreferences.Editor editor = customSharedPreference.edit();
            editor.putString("gcm_token",token);
            // The token is committed before registration is attempted, so it remains saved even if
            // the server call fails.
            editor.commit();

            ServerUtilities.register(this,token);

            Log.e("GCM ", "Going to token Registration ");
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            e.printStackTrace();
        }
    }
}
