// Stand-in for the ByteDance SDK's startup-request config that StartupRequestTask walks: the URLs to try and
// the index of the one that answered.
package com.garleria.quakewarning;

public final class StartupRequests {
    private StartupRequests() {
    }

    public static final class Entry {
        public final String[] urls;
        public volatile int attemptIndex = -1;

        public Entry(String... urls) {
            this.urls = urls;
        }
    }
}
