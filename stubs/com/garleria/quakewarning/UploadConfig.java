// Stand-in for a navigation-SDK internal that the first commit names in its own package: the statistics
// upload settings (cache chain, request, defaults) and the report upload settings (store path and limits,
// timing task, filter).
package com.garleria.quakewarning;

public class UploadConfig {
    public CachingStrategy cachingStrategy;
    public int cacheDurationMs;
    public String cacheKey;
    public FileUploadRequest uploadRequest;
    public BaseCacheSource cacheSource;
    public DefaultConfig defaultConfig;
    public String path;
    public long maxBytes;
    public int maxCount;
    public String version;
    public int limit;
    public String keyName;
    public Object task;
    public Object filter;
}
