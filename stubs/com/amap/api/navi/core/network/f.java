// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; f is the jar's own obfuscated but public
// name): turns a route server's info code into the route error code the host sees. The server codes are
// kept as they are here.
package com.amap.api.navi.core.network;

public class f {
    public static int a(int infoCode) {
        return infoCode;
    }
}
