/*
 * Takes an exclusive lock on a file under external storage and reads its text while the lock is
 * held. open builds the path from the directory and file name, creates missing directories, opens
 * the file and locks its whole channel. read pulls bytes through that open handle, and close
 * releases the lock and then closes the file. The file and lock fields are shared state: open
 * refuses while either is set and read returns null unless both are, so calls go open, read,
 * close.
 */
package com.garleria.quakewarning;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

final class FileLocker {
    private String directory;
    private String fileName;
    private RandomAccessFile file;
    private FileLock lock;

    public FileLocker(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    private boolean isConfigured() {
        return !TextUtils.isEmpty(this.directory) && !TextUtils.isEmpty(this.fileName);
    }

    /**
     * Reads at most maxBytes from the current file position and decodes them as UTF-8, returning
     * null on any shortfall. For example, a 10-byte file with maxBytes 4 reads 4 bytes, and a
     * 3-byte file reads 3. An empty file, or a maxBytes of 0 or less, returns null.
     */
    public String read(int maxBytes) {
        if (!isConfigured()) {
            return null;
        } else if (this.file == null || this.lock == null) {
            return null;
        } else {
            try {
                // The cast to int happens only when the length is at most maxBytes, so it cannot
                // overflow.
                int bytesToRead = this.file.length() <= maxBytes ? (int) this.file.length() : maxBytes;
                if (bytesToRead <= 0) {
                    return null;
                } else {
                    byte[] buffer = new byte[bytesToRead];
                    int bytesRead = this.file.read(buffer, 0, bytesToRead);
                    // A short read yields null rather than a partial string.
                    return bytesRead == bytesToRead ? new String(buffer, 0, bytesToRead, "UTF-8") : null;
                }
            } catch (Throwable error) {
                Logger4.log("read", error);
                return null;
            }
        }
    }

    public boolean open() {
        if (!this.isConfigured()) {
            return false;
        } else if (this.file != null || this.lock != null) {
            return false;
        } else {
            try {
                File externalStorage = Environment.getExternalStorageDirectory();
                File targetDir = new File(externalStorage, this.directory);
                File lockFile = new File(targetDir, this.fileName);
                if (!targetDir.exists() && !targetDir.mkdirs()) {
                    return false;
                } else {
                    this.file = new RandomAccessFile(lockFile, "");
                    // FileChannel.lock blocks until the exclusive whole-file lock is granted.
                    this.lock = this.file.getChannel().lock();
                    // A path that exists but is not a regular file is rejected, and what was just
                    // acquired is released.
                    if (!lockFile.isFile()) {
                        this.close();
                        return false;
                    } else {
                        return true;
                    }
                }
            } catch (Throwable error) {
                Logger4.log("open", error);
                // Clears any half-set file or lock so that a later open is not refused.
                this.close();
                return false;
            }
        }
    }

    /**
     * Releasing the lock and closing the file run in separate try blocks, so a failure to release
     * the lock still lets the file close. A field whose release fails keeps its reference, and
     * open then returns false.
     */
    public void close() {
        try {
            if (this.lock != null) {
                this.lock.release();
                this.lock = null;
            }
        } catch (Throwable error) {
            Logger4.log("close", error);
        }

        try {
            if (this.file != null) {
                this.file.close();
                this.file = null;
            }
        } catch (Throwable error) {
            Logger4.log("close", error);
        }
    }
}
