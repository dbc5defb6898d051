// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a failed
// route request as the engine describes it.
package com.autonavi.ae.guide;

public class CalcRouteInfo {
    public ServerErrorInfo errorInfo = new ServerErrorInfo();
    public int state;
    public String stateText;
    public int type;
    public int errorCode;
    public int mode;
}
