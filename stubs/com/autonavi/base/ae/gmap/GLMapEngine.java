// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): the map
// engine's resource paths.
package com.autonavi.base.ae.gmap;

public class GLMapEngine {
    public static class InitParam {
        public String mRootPath;
        public String mConfigContent;
        public String mOfflineDataPath;
        public String mP3dCrossPath;
    }
}
