// Stand-in for a navigation-SDK internal that the first commit names in its own package: limits of the
// on-disk record store.
package com.garleria.quakewarning;

import android.content.Context;

public class FileStoreConfig {
    public final boolean enabled;
    public final int diskBytes, memoryBytes, maxFileBytes;
    public final String name;

    public FileStoreConfig(Context context, boolean enabled, int diskBytes, int memoryBytes, String name, int maxFileBytes) {
        this.enabled = enabled;
        this.diskBytes = diskBytes;
        this.memoryBytes = memoryBytes;
        this.name = name;
        this.maxFileBytes = maxFileBytes;
    }
}
