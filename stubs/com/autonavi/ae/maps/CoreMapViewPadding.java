// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): map view
// padding handed to the eyrie renderer.
package com.autonavi.ae.maps;

public class CoreMapViewPadding {
    public int screenWidth;
    public int screenHeight;
}
