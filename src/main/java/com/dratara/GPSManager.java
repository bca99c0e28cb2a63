/*
 * Feeds device location to an activity that implements GPSCallback. The constructor subscribes to
 * GPS and network updates and seeds location from the last known fix. After that,
 * onLocationChanged replaces the fix, sets canGetLocation and forwards the fix to the callback.
 * Updates are removed when the creating activity is destroyed.
 */
package com.dratara;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Location source of the location screen: takes the last known fix (canGetLocation tells whether
 * there is one) and passes each new fix to the screen, which must be a GPSCallback.
 */
public class GPSManager implements LocationListener {

    public boolean canGetLocation = false;
    private Location location;
    private final GPSCallback callback;

    @SuppressLint("MissingPermission")
    public GPSManager(Context context) {
        // The context must implement GPSCallback, or this cast throws ClassCastException.
        callback = (GPSCallback) context;
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried before network, so the seed fix comes from GPS when it has one. Each
            // enabled provider is asked for updates with a minimum of 60000 ms (one minute) and 10
            // m between them.
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 60000, 10, this);
                    if (location == null) {
                        location = manager.getLastKnownLocation(provider);
                    }
                }
            }
        } catch (SecurityException e) {
            // Without location permission the first call throws, so no provider is subscribed and
            // canGetLocation stays false.
            e.printStackTrace();
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // The callback is registered on the Application, so it hears every activity; the
            // identity check limits cleanup to this one.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        // Removing updates stops fixes reaching a destroyed screen, and
                        // unregistering drops this callback from the Application.
                        manager.removeUpdates(GPSManager.this);
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        canGetLocation = location != null;
    }

    public double getLatitude() {
        // location is null until a fix exists, so call this only when canGetLocation is true.
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        canGetLocation = true;
        callback.onGPSUpdate(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
