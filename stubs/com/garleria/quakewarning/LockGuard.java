// Stand-in for an unnamed SDK's guard that FileLockManager calls before each lock operation; the first commit
// doesn't show what the SDK checks, so this one checks nothing.
package com.garleria.quakewarning;

final class LockGuard {
    static void check() {
    }
}
