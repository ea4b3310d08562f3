package com.obvirel.car_modification.gaode_map.util;

import android.text.TextUtils;

import f.d.a.c.c.c_2;
import f.d.a.c.e.g_2;

/**
 * Both methods return null for null input or for any exception thrown while reading fields.
 */
public class AddressConverter {

    public static c_2 fromLocation(com.amap.api.location.a location) {
        if (location != null) {
            try {
                // Title candidates are tried in order and the first non-empty one wins. If all are
                // empty, the fixed placeholder is used.
                String title = location.m();
                if (TextUtils.isEmpty(title)) {
                    title = location.t();
                }
                if (TextUtils.isEmpty(title)) {
                    title = location.w();
                }
                // fallback title when no name is available
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                c_2 address = new c_2(location.g(),
                        new f.d.a.c.c.b(location.getLatitude(), location.getLongitude()),
                        title,
                        location.e());

                address.a(location.d());
                address.b(location.n());
                address.c(location.w());
                address.d(location.k());
                address.e(location.i());
                address.k(location.u());
                return address;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static c_2 fromRegeocode(g_2 regeocodeResult) {
        if (regeocodeResult != null) {
            try {
                String title = regeocodeResult.a().e();
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.a().k();
                }
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.a().n();
                }
                // fallback title when no name is available
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                // The first argument is always the first title candidate, so it can be empty even
                // when title is not.
                c_2 address = new c_2(regeocodeResult.a().e(),
                        regeocodeResult.b().c(),
                        title,
                        regeocodeResult.a().j());

                address.a(regeocodeResult.a().d());
                address.b(regeocodeResult.a().i());
                // Only element 0 is read. An empty list throws here, and the catch turns that into
                // a null result.
                address.c(((f.d.a.c.e.b) regeocodeResult.a().f().get(0)).d());
                address.d(regeocodeResult.a().h());
                address.e(regeocodeResult.a().g());
                address.k(regeocodeResult.a().m());
                return address;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
