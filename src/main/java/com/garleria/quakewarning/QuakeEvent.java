/*
 * Mutable record of one quake's time, position, depth, magnitude and related fields, all public
 * and zero by default.
 */
package com.garleria.quakewarning;

public class QuakeEvent {
    public long timestamp = 0;
    public long expiry = 0;
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    public double depth = 0.0d;
    public float magnitude = 0.0f;
    public float speed = 0.0f;
    public float accuracy = 0.0f;
    public boolean reviewed = false;
    public String name;

    public QuakeEvent(String str) {
        this.name = str;
    }

    /**
     * Passes longitude before latitude to GeoUtils.distance; a null other event gives 0.
     */
    public final double distanceTo(QuakeEvent quakeEvent) {
        if (quakeEvent != null) {
            return GeoUtils.distance(this.longitude, this.latitude, quakeEvent.longitude, quakeEvent.latitude);
        }
        return 0.0d;
    }
}
