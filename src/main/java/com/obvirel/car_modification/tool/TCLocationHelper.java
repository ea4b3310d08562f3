/*
 * Turns the device's position into a place name, reporting through OnLocationListener.
 * getMyLocation first takes the newest last-known fix among the enabled providers. With none, it
 * requests one update and arms a timeout on a shared main-thread Handler. Whichever fix is found
 * goes to geocode, which names it on a worker thread. Every outcome, success or error, passes
 * through deliver.
 */
package com.obvirel.car_modification.tool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One location fix of the device: the last known location, or else one update, through Android's
 * LocationManager; the place names through Geocoder. The listener is called once, on the main thread:
 * (0, lat, lng, "province,city[,district]"), or an error code with no place.
 */
public class TCLocationHelper {

    /** No permission, no provider on or no fix. */
    private static final int ERROR_NO_LOCATION = 1;
    /** A fix, but no place name for it. */
    private static final int ERROR_NO_ADDRESS = 2;
    /** How long one update may take before it counts as no fix. */
    private static final long FIX_TIMEOUT_MS = 30000;

    /**
     * Receives code 0 with a place, ERROR_NO_ADDRESS with real coordinates and an empty place, or
     * ERROR_NO_LOCATION with 0, 0 and an empty place.
     */
    public interface OnLocationListener {
        void onLocationChanged(int code, double lat, double lng, String address);
    }

    /**
     * Either the fine or the coarse grant counts. getMyLocation does not call this; it catches
     * SecurityException instead.
     */
    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void getMyLocation(Context context, final OnLocationListener listener) {
        // With the application context, the geocoding thread and Geocoder keep no reference to the
        // calling screen.
        final Context appContext = context.getApplicationContext();
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers, and the fix with the latest getTime
            // wins regardless of accuracy, e.g. a network fix from 10 s ago beats a GPS fix from 5
            // min ago.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                geocode(appContext, best, listener);
                return;
            }
            // Network is preferred when both network and GPS are on. With neither on, no update is
            // requested and the error goes out at once.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                deliver(listener, ERROR_NO_LOCATION, 0, 0, "");
                return;
            }
            // This handler links the update listener and the timeout runnable, both on the main
            // looper. A fix clears the pending timeout, and the timeout removes the update
            // request, so only the first of the two to run goes on.
            final Handler timeout = new Handler(Looper.getMainLooper());
            final LocationListener single = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    timeout.removeCallbacksAndMessages(null);
                    geocode(appContext, location, listener);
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
            };
            // Registered on the main looper, so onLocationChanged runs on the same thread as the
            // timeout runnable.
            manager.requestSingleUpdate(provider, single, Looper.getMainLooper());
            timeout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    manager.removeUpdates(single);
                    deliver(listener, ERROR_NO_LOCATION, 0, 0, "");
                }
            }, FIX_TIMEOUT_MS);
        } catch (SecurityException e) {
            // Reached without location permission, from getLastKnownLocation or
            // requestSingleUpdate, and reported like any missing fix.
            deliver(listener, ERROR_NO_LOCATION, 0, 0, "");
        }
    }

    /** Geocoder may go to the network, so it runs off the main thread. */
    private static void geocode(final Context context, final Location location, final OnLocationListener listener) {
        // Starts a new plain thread on each call; its result goes back through deliver, never
        // straight to the listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                List<String> names = new ArrayList<>();
                try {
                    // Locale.CHINA asks for Chinese names, and with a maximum of 1 only the first
                    // match is read.
                    List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        // Keeps province, city and district in that order and drops blanks, e.g.
                        // an admin area and a locality with no sub-locality give "province,city".
                        for (String name : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
                            if (!TextUtils.isEmpty(name)) {
                                names.add(name);
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // An I/O failure or out-of-range coordinates leave names empty, which becomes
                    // ERROR_NO_ADDRESS below.
                    e.printStackTrace();
                }
                // Coordinates are still delivered when no name is found, so callers can use the
                // fix without a place.
                if (names.isEmpty()) {
                    deliver(listener, ERROR_NO_ADDRESS, lat, lng, "");
                } else {
                    deliver(listener, 0, lat, lng, TextUtils.join(",", names));
                }
            }
        }).start();
    }

    /**
     * Posts rather than calls, so even an error found during getMyLocation reaches the listener on
     * a later turn of the main loop, after getMyLocation has returned.
     */
    private static void deliver(final OnLocationListener listener, final int code, final double lat, final double lng, final String address) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(code, lat, lng, address);
            }
        });
    }
}
