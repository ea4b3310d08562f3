/*
 * Reads and writes string values in a single private SharedPreferences file, named efun_data,
 * which both methods open by that same name.
 */
package com.obvirel.car_modification.gaode_map.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    public static String getPreference(Context context, String key) {
        // A missing key returns an empty string.
        return getPreference(context, key, "");
    }

    public static String getPreference(final Context context, final String key, String defaultValue) {
        SharedPreferences shares = context.getSharedPreferences("efun_data", Context.MODE_PRIVATE);
        return shares.getString(key, defaultValue);
    }

    public static boolean putPreference(final Context context, final String key, final String value) {
        SharedPreferences sp = context.getSharedPreferences("efun_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor shareEdittor = sp.edit();
        shareEdittor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded, and that result is
        // passed back to the caller.
        return shareEdittor.commit();
    }

}
