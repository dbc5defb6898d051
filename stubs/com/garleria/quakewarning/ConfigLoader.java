/* Stand-in for the ByteDance conversion SDK's config loader: no config server here; it records that it loaded. */
package com.garleria.quakewarning;

import android.content.Context;

public final class ConfigLoader {
    public static volatile boolean loaded;
    private final StartConfig config;

    public ConfigLoader(Context context, StartConfig config) {
        this.config = config;
    }

    public void load() {
        loaded = config != null;
    }
}
