// Stand-in for a navigation-SDK internal that the first commit names in its own package: the log file
// store of the report sender.
package com.garleria.quakewarning;

import android.content.Context;

public class FileStorage {
    public final Context context;
    public final boolean testMode;

    public FileStorage(Context context, boolean testMode) {
        this.context = context;
        this.testMode = testMode;
    }
}
