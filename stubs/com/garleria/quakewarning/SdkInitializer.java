// Stand-in for the ByteDance crash SDK's (npth) initializer that ExceptionReporter calls: marks the SDK started.
package com.garleria.quakewarning;

final class SdkInitializer {
    static volatile boolean initialized;

    static void init() {
        initialized = true;
    }
}
