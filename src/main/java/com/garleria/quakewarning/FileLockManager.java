/*
 * Keeps two independent cross-process file locks in static fields: acquire blocks until the first
 * marker file's lock is held, and release frees it; tryAcquire takes the second file's lock only
 * if it is free at that moment, and releaseTryLock frees it. Each path resolves its file from
 * FilePaths on first use, creates it if absent, and opens a read-write channel that stays open
 * until the matching release. Every public method is synchronized on the class and calls
 * LockGuard.check() first. Failures are swallowed: acquire returns without a lock and tryAcquire
 * returns false.
 */
package com.garleria.quakewarning;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * Holds file locks on two marker files: one taken with a blocking lock,
 * one taken with a non-blocking try-lock.
 */
public class FileLockManager {

    private static File lockFile;
    private static FileChannel lockChannel;
    private static FileLock heldLock;
    private static File tryLockFile;
    private static FileChannel tryLockChannel;
    private static FileLock heldTryLock;

    /**
     * Resolves the path once and creates the file if it is absent; returns null only when creation
     * throws, which tryAcquire treats as failure.
     */
    private static File getTryLockFile() {
        if (tryLockFile == null) {
            tryLockFile = new File(FilePaths.getTryLockFilePath());
        }
        if (!tryLockFile.exists()) {
            try {
                tryLockFile.createNewFile();
            } catch (Exception e) {
                return null;
            }
        }
        return tryLockFile;
    }

    /**
     * Returns true only when a new lock was obtained. It returns false if the file or channel
     * cannot be opened, if tryLock returns null because another process holds the lock, or if
     * tryLock throws, for example OverlappingFileLockException when this JVM already holds it
     * without a releaseTryLock in between.
     */
    public static synchronized boolean tryAcquire() {
        LockGuard.check();
        File file = getTryLockFile();
        if (file == null) {
            return false;
        }
        // The channel is kept after a failed attempt, so a later call retries on the same channel.
        if (tryLockChannel == null) {
            try {
                tryLockChannel = new RandomAccessFile(file, "rw").getChannel();
            } catch (Exception e) {
                return false;
            }
        }
        try {
            FileLock lock = tryLockChannel.tryLock();
            if (lock != null) {
                heldTryLock = lock;
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Any failure returns with heldLock left as it was, so callers cannot tell whether the lock
     * was taken.
     */
    public static synchronized void acquire() {
        LockGuard.check();
        if (lockFile == null) {
            lockFile = new File(FilePaths.getLockFilePath());
        }
        if (!lockFile.exists()) {
            try {
                lockFile.createNewFile();
            } catch (Exception e) {
                return;
            }
        }
        if (lockChannel == null) {
            try {
                lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
            } catch (Exception e) {
                return;
            }
        }
        try {
            // Blocks until the lock is available.
            heldLock = lockChannel.lock();
        } catch (Throwable e) {
        }
    }

    public static synchronized void release() {
        LockGuard.check();
        // The lock is released before its channel is closed, and the finally blocks clear the
        // fields even on error so the next acquire reopens a fresh channel.
        FileLock fileLock = heldLock;
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (Exception e) {
            } finally {
                heldLock = null;
            }
        }
        FileChannel fileChannel = lockChannel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (Exception e) {
            } finally {
                lockChannel = null;
            }
        }
    }

    public static synchronized void releaseTryLock() {
        LockGuard.check();
        FileLock fileLock = heldTryLock;
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (Exception e) {
            } finally {
                heldTryLock = null;
            }
        }
        FileChannel fileChannel = tryLockChannel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (Exception e) {
            } finally {
                tryLockChannel = null;
            }
        }
    }
}
