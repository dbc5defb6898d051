// Stand-in for the SDK's Logger2 type that ApiClient's Builder holds (type only: no member is called).
package com.garleria.quakewarning;

public interface Logger2 {
}
