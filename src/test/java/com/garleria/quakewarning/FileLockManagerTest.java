package com.garleria.quakewarning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** File locks: the try-lock is taken once and can be taken again only after it is released. */
public class FileLockManagerTest {
    @Test
    public void tryLockIsHeldUntilReleased() {
        assertTrue(FileLockManager.tryAcquire());
        assertFalse(FileLockManager.tryAcquire());
        FileLockManager.releaseTryLock();
        assertTrue(FileLockManager.tryAcquire());
        FileLockManager.releaseTryLock();
    }
}
