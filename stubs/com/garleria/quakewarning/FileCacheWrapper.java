// Stand-in for a navigation-SDK internal that the first commit names in its own package: a record cache
// wrapper (hands on to the wrapped source).
package com.garleria.quakewarning;

public class FileCacheWrapper extends BaseCacheSource {
    public FileCacheWrapper(BaseCacheSource inner) { super(inner); }
}
