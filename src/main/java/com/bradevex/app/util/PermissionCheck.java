/*
 * Checks and requests the READ_PHONE_STATE runtime permission. Below API 23 the check reports the
 * permission as granted and the request does nothing. From API 23 the request is sent only while
 * the permission is missing, and the result comes back tagged with
 * READ_PHONE_STATE_PERMISSION_CODE.
 */
package com.bradevex.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionCheck {

    /**
     * request code for the read phone state permission
     */
    public static final int READ_PHONE_STATE_PERMISSION_CODE = 1;

    public static boolean isReadPhoneStatePermissionGranted(Activity activity) {
        int permissionCheck = Build.VERSION.SDK_INT >= 23 ?
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_PHONE_STATE) : PackageManager.PERMISSION_GRANTED;
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestForReadPhoneStatePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_PHONE_STATE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, so callers should check again in the result
                // callback, not straight after this call returns.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        READ_PHONE_STATE_PERMISSION_CODE);
            }
        }
    }
}
