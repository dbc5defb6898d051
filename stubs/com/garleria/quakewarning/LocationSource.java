// Stand-in for a navigation-SDK internal that the first commit names in its own package: the sensor feed
// for the engine. It registers the device's accelerometer, gyroscope, magnetometer and barometer and
// hands their readings to the SensorListener (timestamps in ms).
package com.garleria.quakewarning;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LocationSource implements SensorEventListener {
    private final SensorManager sensorManager;
    private SensorListener listener;

    private LocationSource(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static LocationSource create(Context context) { return new LocationSource(context); }

    public void setListener(SensorListener listener) { this.listener = listener; }

    public void start() {
        if (sensorManager == null) return;
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null) return;
        long time = System.currentTimeMillis();
        float[] v = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER: listener.onInertial(v[0], v[1], v[2], 0f, 0f, 0f, time); break;
            case Sensor.TYPE_GYROSCOPE: listener.onMotion(v[0], v[1], v[2], 0f, 0f, 0f, 0f, time); break;
            case Sensor.TYPE_MAGNETIC_FIELD: listener.onMagnetic(v[0], v[1], v[2], time); break;
            case Sensor.TYPE_PRESSURE: listener.onPressure(v[0], event.accuracy, time); break;
            default: break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
