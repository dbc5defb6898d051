// Stand-in for a navigation-SDK internal that the first commit names in its own package: the statistics
// upload settings (cache chain, request, defaults).
package com.garleria.quakewarning;

public class UploadConfig {
    public CachingStrategy cachingStrategy;
    public int cacheDurationMs;
    public String cacheKey;
    public FileUploadRequest uploadRequest;
    public BaseCacheSource cacheSource;
    public DefaultConfig defaultConfig;
}
