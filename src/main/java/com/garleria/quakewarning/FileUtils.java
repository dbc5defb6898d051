package com.garleria.quakewarning;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Close quietly.
     *
     * @param inStream the in stream
     */
    public static void closeQuietly(InputStream inStream) {
        // A null stream is accepted, and close failures are swallowed.
        try {
            if (inStream != null) {
                inStream.close();
            }
        } catch (Exception ignore) {
        } // Ignore.
    }

    /**
     * Close quietly.
     *
     * @param outStream the out stream
     */
    public static void closeQuietly(OutputStream outStream) {
        try {
            if (outStream != null) {
                outStream.close();
            }
        } catch (Exception ignore) {
        } // Ignore.
    }

    /**
     * Move file.
     *
     * @param sourceFile the source file
     * @param descFile   the desc file
     * @return true, if successful
     */
    public static boolean moveFile(File sourceFile, File descFile) {
        // False when either file is null or the source does not exist.
        if (sourceFile == null || descFile == null || !sourceFile.exists()) {
            return false;
        }

        // renameTo can fail, for example across filesystems, hence the fallback.
        if (sourceFile.renameTo(descFile)) {
            return true;
        } else {
            try {
                return FileUtils.copyStreamToFile(new FileInputStream(sourceFile), descFile) && sourceFile.delete();
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Copy inputstream to file..
     *
     * @param in the in
     * @param out the out
     * @return true, if successful
     */
    public static boolean copyStreamToFile(InputStream in, File out) {
        // Once past this check, the input stream is always closed, whatever the outcome.
        if (null == in || null == out) {
            return false;
        }
        OutputStream output = null;
        try {
            // A path with no parent throws here; the exception is logged and false is returned.
            if (out.getParentFile().exists() || out.getParentFile().mkdirs()) {
                output = new FileOutputStream(out);
                byte[] buffer = new byte[4096];
                int numRead;
                // Stops when read returns 0 or -1.
                while ((numRead = in.read(buffer)) > 0) {
                    output.write(buffer, 0, numRead);
                }
                // True is returned before the finally block closes both streams; close errors do
                // not change it.
                return true;
            }
        } catch (Throwable e) {
            Logger4.error(String.format("Exception while copy from InputStream to File %s", out.getAbsolutePath()), e);
        } finally {
            closeQuietly(in);
            closeQuietly(output);
        }
        return false;
    }

    /** The whole file as UTF-8 text (TrackInfoStore reads its day files with it). */
    public static String readString(File file) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Deletes a file, or a directory with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
