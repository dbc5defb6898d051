// Stand-in for a navigation-SDK internal that the first commit names in its own package: sends statistics
// records to the map provider's log server. That server is not reachable from this build, so a record
// goes into the upload's cache source instead.
package com.garleria.quakewarning;

public final class UploadSender {
    public static void send(String key, byte[] payload, UploadConfig config) {
        if (config != null && config.cacheSource != null && payload != null && payload.length > 0) {
            config.cacheSource.put(payload);
        }
    }

    public static void sendConfig(UploadConfig config) {}
}
