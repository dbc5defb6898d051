/*
 * Checks QuakeEvent.distanceTo, the surface distance in metres between two epicentres, for a known
 * pair and for a null partner.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The distance between two quake events (epicentres) over the Earth's surface. */
public class QuakeEventTest {
    @Test
    public void distanceBetweenEpicentres() {
        QuakeEvent wenchuan = new QuakeEvent("汶川");
        wenchuan.latitude = 31.0;
        wenchuan.longitude = 103.4;
        QuakeEvent lushan = new QuakeEvent("芦山");
        lushan.latitude = 30.3;
        lushan.longitude = 103.0;
        // A 0.7° difference in latitude is about 78 km and 0.4° of longitude at 31°N about 38 km,
        // which together give roughly 86 km; a null partner gives 0.
        assertEquals(86_300, wenchuan.distanceTo(lushan), 500);
        assertEquals(0d, wenchuan.distanceTo(null), 0d);
    }
}
