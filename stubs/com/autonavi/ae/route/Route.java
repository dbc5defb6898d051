// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a native
// drive route (type only).
package com.autonavi.ae.route;

public class Route {
}
