// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a location
// fix fed to the engine.
package com.autonavi.ae.pos;

public class LocationInfo {
    public double lat;
    public double lon;
    public float accuracy;
    public float alt;
    public boolean isEncrypted;
    public float course;
    public float speed;
    public int sourType;
    public int subSourType;
}
