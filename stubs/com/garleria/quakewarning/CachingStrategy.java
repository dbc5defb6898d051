// Stand-in for a navigation-SDK internal that the first commit names in its own package: the cache chain
// an upload uses.
package com.garleria.quakewarning;

public class CachingStrategy {
    private final BaseCacheSource source;

    public CachingStrategy(BaseCacheSource source) { this.source = source; }
}
