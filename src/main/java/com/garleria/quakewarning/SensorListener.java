/*
 * Receives sensor readings by callback, each with a timestamp: a typed three-axis status, motion
 * with three plus four float values, altitude, pressure with accuracy, and inertial and magnetic
 * values.
 */
package com.garleria.quakewarning;

public interface SensorListener {
    void onStatus(int type, float x, float y, float z, long timestamp);

    void onMotion(float x, float y, float z, float rx, float ry, float rz, float rw, long timestamp);

    void onAltitude(double altitude, long timestamp);

    void onPressure(float pressure, int accuracy, long timestamp);

    void onInertial(float x, float y, float z, float rx, float ry, float rz, long timestamp);

    void onMagnetic(float x, float y, float z, long timestamp);
}
