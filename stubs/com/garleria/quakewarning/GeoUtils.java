// Stand-in for the geo helper QuakeEvent calls: great-circle distance in metres between two longitude/latitude
// points, handed on to the map stand-in's AMapUtils.calculateLineDistance (haversine on the Earth's mean radius).
package com.garleria.quakewarning;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

final class GeoUtils {
    private GeoUtils() {
    }

    static double distance(double lon1, double lat1, double lon2, double lat2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }
}
