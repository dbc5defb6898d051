// Stand-in for the OAID SDK's identifier callback (type only: OpenDeviceIdConverter takes one and keeps none).
package com.garleria.quakewarning;

public interface IdentifierCallback {
}
