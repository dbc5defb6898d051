// Stand-in for a navigation-SDK internal that the first commit names in its own package: hands out the
// upload settings (the referenced ones, or fresh ones) and fills in their limits.
package com.garleria.quakewarning;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ConfigStore {
    public static UploadConfig getConfig(WeakReference<UploadConfig> ref) {
        UploadConfig config = ref == null ? null : ref.get();
        return config != null ? config : new UploadConfig();
    }

    public static void applyConfig(Context context, UploadConfig config, String key, int minIntervalMs, int maxBytes, String version) {
        if (config.cacheKey == null) config.cacheKey = key;
        if (config.cacheSource == null) config.cacheSource = new BaseCacheSource();
    }
}
