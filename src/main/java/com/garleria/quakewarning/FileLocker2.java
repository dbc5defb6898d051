/*
 * Stores two strings, joined by SEPARATOR, as the whole content of LOCK_FILE inside LOCK_DIR under
 * the app's cache directory. writeLocked is synchronized across threads of one process and also
 * takes an exclusive FileChannel lock against other processes; if another holder has that lock,
 * the write is skipped. getCacheDirPath prefers the external cache and falls back to the internal
 * one.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col._3nsl.SdkUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLocker2 {

    public static final String LOCK_DIR = SdkUtil.decode("");
    public static final String LOCK_FILE = SdkUtil.decode("");
    public static final String SEPARATOR = SdkUtil.decode("");

    public static synchronized void writeLocked(Context context, String str, String str2) {
        String cacheDirPath = getCacheDirPath(context);
        if (TextUtils.isEmpty(cacheDirPath)) {
            return;
        }
        String str3 = str + SEPARATOR + str2;
        String str4 = cacheDirPath + File.separator + LOCK_DIR;
        File file = new File(str4);
        File file2 = new File(file, LOCK_FILE);
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // mkdirs result is not checked; a directory that could not be made shows up as a
            // failure at createNewFile.
            if (!file.exists() || file.isDirectory()) {
                file.mkdirs();
            }
            // Creates the file only if absent; an existing file is reused.
            file2.createNewFile();
            randomAccessFile = new RandomAccessFile(file2, "");
            fileChannel = randomAccessFile.getChannel();
            // Write only while holding the file lock
            fileLock = fileChannel.tryLock();
            if (fileLock != null) {
                // Truncating first makes the new text replace the old: writing "xy" over "abcd"
                // without it would leave "xycd".
                fileChannel.truncate(0);
                fileChannel.write(ByteBuffer.wrap(str3.getBytes("")));
            }
        } catch (Throwable th) {
            // failures are ignored
        } finally {
            // Each close step has its own catch so a failure in one still lets the later ones run.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            closeQuietly(randomAccessFile);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    private static String getCacheDirPath(Context context) {
        File file;
        try {
            // getExternalCacheDir exists from API 8 and can return null when external storage is
            // unavailable, hence the internal fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                file = context.getExternalCacheDir();
            } else {
                file = null;
            }
            if (file == null) {
                file = context.getCacheDir();
            }
            if (file != null) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
        }
        // Null makes writeLocked return without writing.
        return null;
    }
}
