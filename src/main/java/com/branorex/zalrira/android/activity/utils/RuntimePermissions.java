package com.branorex.zalrira.android.activity.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission check by the names in Constant.AppPrefences (ACCESS_FINE_LOCATION,
 * WRITE_EXTERNAL_STORAGE). A permission not yet granted is asked for when the context is an
 * Activity, and the check answers false until the user grants it.
 */
public class RuntimePermissions {

    public static final int PERMISSION_REQUEST_CODE = 1001;

    public static boolean checkPermission(Context context, String permissionName) {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (Constant.AppPrefences.WRITE_EXTERNAL_STORAGE.equals(permissionName)) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }
}
