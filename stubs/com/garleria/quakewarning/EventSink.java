// Stand-in for the SDK's EventSink type that ApiClient's Builder holds (type only: no member is called).
package com.garleria.quakewarning;

public interface EventSink {
}
