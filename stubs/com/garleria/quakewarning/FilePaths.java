// Stand-in for an unnamed SDK's file-path table that FileLockManager reads: the paths of its two lock marker files,
// here in the temporary directory (on Android, the app's cache directory).
package com.garleria.quakewarning;

import java.io.File;

final class FilePaths {
    static String getLockFilePath() {
        return new File(System.getProperty("java.io.tmpdir"), "FileLockManager.lock").getPath();
    }

    static String getTryLockFilePath() {
        return new File(System.getProperty("java.io.tmpdir"), "FileLockManager.trylock").getPath();
    }
}
