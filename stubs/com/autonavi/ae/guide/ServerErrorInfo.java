// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a route
// server's error.
package com.autonavi.ae.guide;

public class ServerErrorInfo {
    public boolean isRestServerError;
    public String infoCode;
}
