// Stand-in for the ByteDance crash SDK's (npth) feature switches that ExceptionReporter reads: the switches come
// from the SDK's server config, of which none arrives here, so no flag is on; reporting is off until init.
package com.garleria.quakewarning;

final class FeatureSwitches {
    static boolean isEnabled(String flag) {
        return false;
    }

    static boolean isDisabled() {
        return !SdkInitializer.initialized;
    }
}
