// Stand-in for the AMap navigation SDK engine bindings (com.autonavi): marks classes/members bound to
// native code.
package com.autonavi.base.amap.mapcore.jbinding;

public @interface JBindingInclude {
}
