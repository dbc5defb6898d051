// Stand-in for the SDK callback type that ExposureRecord and ApiClient hold (type only: no member is called).
package com.garleria.quakewarning;

public interface Callback<T> {
}
