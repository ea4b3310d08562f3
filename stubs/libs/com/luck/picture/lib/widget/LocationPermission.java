// Stand-in for an unidentified static method of PictureSelector 2.x's widget package (obfuscated as
// widget "c.a(Activity)"), which the app calls when fine location is not granted. The name is this
// stand-in's own: it asks the user for the location permission.
package com.luck.picture.lib.widget;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class LocationPermission {
    private LocationPermission() {
    }

    public static void request(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
