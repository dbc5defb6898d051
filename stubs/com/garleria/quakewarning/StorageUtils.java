// Stand-in for the APM SDK's storage helper that TrackInfoStore calls: the app's private data directory.
package com.garleria.quakewarning;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getDataDir(Context context) {
        return context.getFilesDir().getParentFile();
    }
}
