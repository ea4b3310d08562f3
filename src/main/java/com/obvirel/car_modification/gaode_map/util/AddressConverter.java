/*
 * Builds PoiItem places from either a device location fix or a reverse-geocoding result, so both
 * sources can feed the same place lists. Each method takes its title from the first non-empty of
 * three name fields, or else a fixed placeholder. It then copies the coordinates, address and
 * administrative fields onto the item. Both methods return null for null input, or after printing
 * the stack trace when any step throws.
 */
package com.obvirel.car_modification.gaode_map.util;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AddressConverter {

    /**
     * The title comes from the description, then the POI name, then the street. The building id
     * becomes the PoiItem id, the fix's latitude and longitude become its point, and the full
     * address becomes its snippet. For example, an empty description with POI name "Station" gives
     * the title "Station".
     */
    public static PoiItem fromLocation(com.amap.api.location.AMapLocation location) {
        if (location != null) {
            try {
                String title = location.getDescription();
                if (TextUtils.isEmpty(title)) {
                    title = location.getPoiName();
                }
                if (TextUtils.isEmpty(title)) {
                    title = location.getStreet();
                }
                // fallback title when no name is available
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                PoiItem address = new PoiItem(location.getBuildingId(),
                        new com.amap.api.services.core.LatLonPoint(location.getLatitude(), location.getLongitude()),
                        title,
                        location.getAddress());

                address.setAdCode(location.getAdCode());
                address.setAdName(location.getDistrict());
                // The street also fills the business area, so the same text can appear as both
                // title and business area.
                address.setBusinessArea(location.getStreet());
                address.setCityCode(location.getCityCode());
                address.setCityName(location.getCity());
                address.setProvinceName(location.getProvince());
                return address;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached on null input or after a caught exception, so callers must handle a null return.
        return null;
    }

    /**
     * The title comes from the building, then the neighborhood, then the township. The id is
     * always the building field, even when the title came from elsewhere. The point is the one the
     * reverse-geocoding query was made with.
     */
    public static PoiItem fromRegeocode(RegeocodeResult regeocodeResult) {
        if (regeocodeResult != null) {
            try {
                String title = regeocodeResult.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getTownship();
                }
                // fallback title when no name is available
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                PoiItem address = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(),
                        regeocodeResult.getRegeocodeQuery().getPoint(),
                        title,
                        regeocodeResult.getRegeocodeAddress().getFormatAddress());

                address.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                address.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only element 0 is read. An empty list leaves the business area unset.
                if (!regeocodeResult.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    address.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                // A null RegeocodeAddress or BusinessAreas list anywhere above throws, and the
                // catch block then returns null instead of a partly filled item.
                address.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                address.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                address.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                return address;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
