// Stand-in for the AMap navigation SDK engine bindings (com.autonavi): marks members kept out of the
// native binding.
package com.autonavi.base.amap.mapcore.jbinding;

public @interface JBindingExclude {
}
