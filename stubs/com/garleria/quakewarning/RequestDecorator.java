// Stand-in for a navigation-SDK internal that the first commit names in its own package: pairs a cache
// source with the store limits for an upload request.
package com.garleria.quakewarning;

public class RequestDecorator {
    public final BaseCacheSource source;
    public final FileStoreConfig storeConfig;

    public RequestDecorator(BaseCacheSource source, FileStoreConfig storeConfig) {
        this.source = source;
        this.storeConfig = storeConfig;
    }
}
