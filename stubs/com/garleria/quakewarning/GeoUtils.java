// Stand-in for the geo helper QuakeEvent calls: great-circle (haversine) distance in metres between two
// longitude/latitude points, on a sphere of the Earth's mean radius.
package com.garleria.quakewarning;

final class GeoUtils {
    private static final double EARTH_RADIUS_M = 6_371_000d;

    private GeoUtils() {
    }

    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1d, Math.sqrt(a)));
    }
}
