// Stand-in for the SDK entry that ApiClient starts (an SDK not otherwise in the tree; its service is outside
// code). connect opens a connection to the client's host within its connect timeout; register needs an app key.
// Codes: 0 ok, -10001 no host, -10002 host unreachable, -10003 no app key.
package com.garleria.quakewarning;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Sdk {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static volatile BaseClient client;

    private Sdk() {
    }

    public static String getVersion() {
        return "1.0";
    }

    public static int connect(BaseClient c) {
        if (c.getHost() == null || c.getHost().isEmpty()) {
            return -10001;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(c.getHost()).openConnection();
            connection.setConnectTimeout(c.getConnectTimeout());
            connection.connect();
            connection.disconnect();
            return 0;
        } catch (Exception e) {
            return -10002;
        }
    }

    public static int register(BaseClient c) {
        return c.getAppKey() == null || c.getAppKey().isEmpty() ? -10003 : 0;
    }

    public static void setClient(BaseClient c) {
        client = c;
    }

    public static BaseClient getClient() {
        return client;
    }
}
