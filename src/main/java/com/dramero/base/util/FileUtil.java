/*
 * Reads text from app assets or plain files into one string, and creates directories and files on
 * demand. Both readers run the same loop: each line from a UTF-8 BufferedReader is appended
 * without its line terminator, so multi-line text comes back joined into a single line. Read
 * errors are printed, and whatever was collected so far is returned, which is never null.
 * createOrExistsFile relies on createOrExistsDir to prepare the parent directory first.
 */
package com.dramero.base.util;

import android.content.res.AssetManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();

    private FileUtil() {
    }

    /**
     * Opens the asset through the AssetManager of the app returned by Utils; a missing asset makes
     * open throw IOException, so the result is an empty string.
     */
    public final String ReadAsset(String fileName) {
        StringBuilder laststr = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assets = Utils.Companion.getApp().getAssets();
            Intrinsics.checkNotNull(fileName);
            reader = new BufferedReader(new InputStreamReader(assets.open(fileName), StandardCharsets.UTF_8));

            String tempString;
            while ((tempString = reader.readLine()) != null) {
                laststr.append(tempString);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return laststr.toString();
    }

    public final String ReadFile(String file) {
        StringBuilder laststr = new StringBuilder();
        BufferedReader reader = null;
        try {
            // A missing or unreadable path makes FileInputStream throw FileNotFoundException,
            // which is caught below and yields an empty string.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            String tempString;
            while ((tempString = reader.readLine()) != null) {
                laststr.append(tempString);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return laststr.toString();
    }

    public final boolean createOrExistsDir(File file) {
        // Null gives false; an existing path counts only if it is a directory, otherwise mkdirs
        // creates it along with any missing parents.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public final boolean createOrExistsFile(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        File file = new File(filePath);
        // An existing directory at this path returns false and is left as it is.
        if (file.exists()) {
            return file.isFile();
        }
        // A bare name such as "a.txt" has no parent File, so createOrExistsDir gets null and this
        // method returns false.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        boolean ret = false;
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            ret = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
