/*
 * Reads per-day track files stored under the app data directory, and prunes the day directories
 * down to the newest five.
 */
package com.garleria.quakewarning;

import java.io.File;
import java.util.Arrays;

/**
 * 按天读取TrackInfo文件，清理时只保留最新的5个目录
 */
public class TrackInfoStore {
    private static final int sCacheDays = 5;
    public static String readTrackInfo(long eventTimeMillis, String fileName) {
        try {
            // The day index is whole days since the epoch, so 90000000 ms gives day 1, which names
            // the subdirectory read.
            long day = eventTimeMillis / 86400000L;
            File f = new File(StorageUtils.getDataDir(AppInfo2.getContext()), "apminsight/TrackInfo/" + day + "/" + fileName);
            return FileUtils.readString(f);
        } catch (Throwable e) {
            // Any Throwable while locating or reading the file yields its message in place of the
            // file contents.
            return e.getMessage();
        }
    }

    /**
     * 清理文件
     */
    public static void pruneTrackInfo() {
        File f = new File(StorageUtils.getDataDir(AppInfo2.getContext()), "apminsight/TrackInfo/");
        String [] items = f.list();
        // File.list returns null when the path is not a directory or cannot be read, so nothing is
        // pruned in that case.
        if (items == null) return;
        if (items.length > sCacheDays) {
            // Names are sorted as strings, and the first length minus 5 are deleted, so 7 entries
            // lose the two that sort lowest.
            Arrays.sort(items);
            for (int i  = 0; i < items.length - sCacheDays; i++) {
                File d = new File(f, items[i]);
                FileUtils.delete(d);
            }
        }
    }
}
