// Stand-in for the base client of the SDK that ApiClient extends (an SDK not otherwise in the tree): the
// settings ApiClient copies from its Builder, the context, and the client the SDK is started with.
package com.garleria.quakewarning;

import android.content.Context;

import java.util.Map;

public abstract class BaseClient {
    public static BaseClient current;
    protected Context context;
    protected String host;
    protected int connectTimeout;
    protected long readTimeout;
    protected int retries;
    protected String appKey;
    protected String appId;
    protected int channel;
    protected String channelName;
    protected Map headers;
    protected int maxRetries;
    protected boolean cacheEnabled;
    protected String userAgent;
    protected String deviceId;
    protected boolean debug;
    protected boolean logEnabled;
    protected boolean sandbox;
    protected boolean compress;
    protected Callback callback;
    protected EventSink eventSink;
    protected Logger2 logger;
    protected Tracker2 tracker;
    protected boolean secure;
    protected boolean offline;
    protected boolean trackingEnabled;
    protected boolean testMode;

    protected void attachContext(Context context) {
        this.context = context;
    }

    /** Checks the settings copied in: a client needs a context. */
    protected void setup() {
        if (context == null) {
            throw new IllegalStateException("client without a context");
        }
    }

    public Context getContext() {
        return context;
    }

    public String getHost() {
        return host;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getAppKey() {
        return appKey;
    }

    public abstract int getRetryCount();
}
