/*
 * Builds a client from a Builder and runs a one-time, lock-guarded startup that connects and
 * registers it with Sdk. The Builder holds options as public fields with defaults, two chainable
 * setters and static getters. build() passes it to the constructor, which copies every option into
 * fields the client inherits and then calls setup(). getRetryCount, whatever its name says,
 * performs the startup: it returns 0 once Sdk.initialized is set, -10018 when Config3.maxRetries
 * is zero, or else the first nonzero code from Sdk.connect or Sdk.register.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiClient extends BaseClient {

    /**
     * Each Builder option is copied one to one, and setup() is called only after every option has
     * been assigned.
     */
    public ApiClient(Builder builder) {
        attachContext(Builder.getContext(builder));
        host = Builder.getHost(builder);
        connectTimeout = Builder.getConnectTimeout(builder);
        readTimeout = Builder.getReadTimeout(builder);
        retries = Builder.getRetries(builder);
        appKey = Builder.getAppKey(builder);
        appId = Builder.getAppId(builder);
        channel = Builder.getChannel(builder);
        channelName = Builder.getChannelName(builder);
        headers = Builder.getHeaders(builder);
        maxRetries = Builder.getMaxRetries(builder);
        cacheEnabled = Builder.isCacheEnabled(builder);
        userAgent = Builder.getUserAgent(builder);
        deviceId = Builder.getDeviceId(builder);
        debug = Builder.isDebug(builder);
        logEnabled = Builder.isLogEnabled(builder);
        sandbox = Builder.isSandbox(builder);
        compress = Builder.isCompress(builder);
        callback = Builder.getCallback(builder);
        eventSink = Builder.getEventSink(builder);
        logger = Builder.getLogger(builder);
        tracker = Builder.getTracker(builder);
        secure = Builder.isSecure(builder);
        offline = Builder.isOffline(builder);
        trackingEnabled = Builder.isTrackingEnabled(builder);
        testMode = Builder.isTestMode(builder);
        setup();
    }

    public static String version() {
        return Sdk.getVersion();
    }

    public static Builder builder(Context context, Callback callback) {
        return new Builder(context, callback);
    }

    @Override
    public int getRetryCount() {
        // All checks and the startup run under the lock on Sdk.initialized, so concurrent callers
        // run one at a time and only the first success sets the flag; later calls return 0 without
        // connecting again.
        synchronized (Sdk.initialized) {
            if (Sdk.initialized.get()) {
                return 0;
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                String s1 = "M String fixed1";
                StringEncoder.encode(s1.getBytes(), "UTF-8");
                String s2 = "M String fixed2";
                StringEncoder.encode(s2.getBytes(), null);
            }
            // A builder value of 0 or less leaves the shared Config3.maxRetries as it was, so the
            // -10018 check below depends on whatever was set earlier; a builder value of 3 sets it
            // to 3 and passes the check.
            if (maxRetries > 0) {
                Config3.maxRetries = maxRetries;
            }
            // no retries allowed
            if (Config3.maxRetries == 0) return -10018;
            Config3.offline = offline;

            // This client becomes BaseClient.current before connecting, and this method does not
            // clear it when connect or register later returns an error.
            synchronized (BaseClient.class) {
                BaseClient.current = this;
            }
            Sdk.getVersion();
            AtomicReference<String> token = TokenHolder.token;
            if (!TextUtils.isEmpty(null)) {
                synchronized (token) {
                    token.set(null);
                }
            }

            System.currentTimeMillis();
            // register runs only when connect returns 0, and the first nonzero code is returned
            // unchanged.
            int errorCode = Sdk.connect(this);
            if (errorCode == 0) {
                errorCode = Sdk.register(this);
                if (errorCode == 0) {
                    // The client is published to ClientRegistry and Sdk before the flag is set, so
                    // a later caller that sees the flag finds both already in place.
                    ClientRegistry.INSTANCE.client = this;
                    Sdk.setClient(this);
                    Sdk.initialized.set(true);
                    return 0;
                }
            }
            return errorCode;
        }
    }

    /**
     * Only the event sink and the retry limit have chainable setters; the other options are
     * assigned to the public fields directly, and the static getters exist for the ApiClient
     * constructor to read them.
     */
    public static final class Builder {
        public Callback callback;
        public Context context;

        public String host = "";
        /**
         * Defaults are a connect timeout of 5000 and a read timeout of 60000, each written as a
         * count times 1000.
         */
        public int connectTimeout = 5 * 1000;

        public long readTimeout = 60 * 1000;
        public int retries = 3;
        public String appId = "";
        public String appKey = "";
        public int channel = 0;
        public String channelName = "";
        /**
         * The default of 0 means the builder sets no retry limit and the shared Config3 value is
         * used instead.
         */
        public int maxRetries = 0;

        public Map<Integer, String> headers = new HashMap<>();
        public boolean cacheEnabled = true;
        public String userAgent = "";
        public String deviceId = "";
        public boolean debug = true;

        public boolean logEnabled = true;
        public boolean sandbox = false;
        public boolean compress = true;
        public EventSink eventSink;
        public Logger2 logger;
        public Tracker2 tracker;
        public boolean secure = false;

        public boolean offline = false;
        public boolean trackingEnabled = false;

        public boolean testMode = false;

        public Builder(Context context, Callback callback) {
            // Only the application context is kept, so the builder does not hold on to an
            // Activity; a null context throws here.
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static int getMaxRetries(Builder builder) {
            return builder.maxRetries;
        }

        public static boolean isCacheEnabled(Builder builder) {
            return builder.cacheEnabled;
        }

        public static String getUserAgent(Builder builder) {
            return builder.userAgent;
        }

        public static String getDeviceId(Builder builder) {
            return builder.deviceId;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static boolean isLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static boolean isSandbox(Builder builder) {
            return builder.sandbox;
        }

        public static boolean isCompress(Builder builder) {
            return builder.compress;
        }

        public static Callback getCallback(Builder builder) {
            return builder.callback;
        }

        public static EventSink getEventSink(Builder builder) {
            return builder.eventSink;
        }

        public static int getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static Logger2 getLogger(Builder builder) {
            return builder.logger;
        }

        public static Tracker2 getTracker(Builder builder) {
            return builder.tracker;
        }

        public static boolean isSecure(Builder builder) {
            return builder.secure;
        }

        public static boolean isOffline(Builder builder) {
            return builder.offline;
        }

        public static boolean isTrackingEnabled(Builder builder) {
            return builder.trackingEnabled;
        }

        public static boolean isTestMode(Builder builder) {
            return builder.testMode;
        }

        public static long getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }

        public static int getRetries(Builder builder) {
            return builder.retries;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static int getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getChannelName(Builder builder) {
            return builder.channelName;
        }

        public static Map getHeaders(Builder builder) {
            return builder.headers;
        }

        public final Builder setEventSink(EventSink eventSink) {
            this.eventSink = eventSink;
            return this;
        }

        public final Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /**
         * Each call makes a new client, and every client built from this builder holds the same
         * headers map object, since the constructor assigns the reference.
         */
        public final ApiClient build() {
            return new ApiClient(this);
        }
    }


}
