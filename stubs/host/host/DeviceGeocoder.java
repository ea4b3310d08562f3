// Stand-in for the device's geocoding service (Robolectric's own Geocoder knows no places): a few district centres.
package host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Reverse geocoding answers the nearest district of {@link #PLACES}; a name search answers each place whose names hold it. */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /** province, city, district, latitude, longitude (district centres; names as in the app's area.json). */
    static final Object[][] PLACES = {
            {"北京市", "北京市", "东城区", 39.9288, 116.4160},
            {"北京市", "北京市", "朝阳区", 39.9215, 116.4435},
            {"上海市", "上海市", "徐汇区", 31.1885, 121.4365},
            {"上海市", "上海市", "浦东新区", 31.2215, 121.5440},
            {"广东省", "广州市", "天河区", 23.1247, 113.3612},
            {"广东省", "深圳市", "福田区", 22.5412, 114.0552},
            {"广东省", "深圳市", "南山区", 22.5333, 113.9305},
    };

    @Implementation
    protected static boolean isPresent() {
        // Always true here, whereas the platform reports whether a geocoding service is installed.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = null;
        double best = Double.MAX_VALUE;
        for (Object[] place : PLACES) {
            double dLat = (double) place[3] - latitude, dLng = (double) place[4] - longitude;
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = place;
            }
        }
        List<Address> out = new ArrayList<>();
        out.add(address(nearest, latitude, longitude));
        return out;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> out = new ArrayList<>();
        for (Object[] place : PLACES) {
            String names = place[0] + "" + place[1] + place[2];
            if (out.size() < maxResults && !name.isEmpty() && (names.contains(name) || name.contains((String) place[2]))) {
                out.add(address(place, (double) place[3], (double) place[4]));
            }
        }
        return out;
    }

    private static Address address(Object[] place, double latitude, double longitude) {
        Address a = new Address(Locale.CHINA);
        a.setAdminArea((String) place[0]);
        a.setLocality((String) place[1]);
        a.setSubLocality((String) place[2]);
        a.setFeatureName((String) place[2]);
        a.setAddressLine(0, place[0] + "" + (place[0].equals(place[1]) ? "" : place[1]) + place[2]);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return a;
    }
}
