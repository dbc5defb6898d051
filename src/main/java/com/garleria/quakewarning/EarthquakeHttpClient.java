/*
 * Builds one shared OkHttp-backed Retrofit setup and hands out service interfaces bound to a given
 * base URL. The constructor sets timeouts, a 30 MB disk cache in the external cache directory, the
 * platform trust managers and four interceptors, then keeps the Retrofit.Builder for
 * createService. OfflineCacheInterceptor rewrites each request's cache policy by connectivity,
 * while NetworkCacheHeaderInterceptor replaces one header on responses coming off the network.
 * Callers reach the single instance through getInstance or the Companion, both backed by
 * SingletonHolder, whose instance is built when EarthquakeHttpClient is first initialized.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import com.didichuxing.doraemonkit.util.NetworkUtils;
import com.dramero.base.net.CustomConverterFactory;
import com.dramero.base.net.RequestInterceptor;
import retrofit2.Retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EarthquakeHttpClient {

    /**
     * Each createService call sets its base URL on this same builder before building, so the last
     * URL set stays on it.
     */
    public Retrofit.Builder retrofit;
    /**
     * Built only when the decoded base URL string is non-empty; otherwise it stays null, so
     * readers must check it.
     */
    public Retrofit backupRetrofit;

    /**
     * Builds a fresh Retrofit from the shared builder with str as base URL and creates a proxy for
     * cls; Retrofit rejects a base URL whose path does not end in '/'.
     */
    public final <T> T createService(String str, Class<T> cls) {
        T service = this.retrofit.baseUrl(str).build().create(cls);
        return service;
    }


    /**
     * Its getInstance only forwards to the static getInstance.
     */
    public static final Companion LOGGER = new Companion(null);



    /**
     * Tag for every message written by log.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read from SingletonHolder during this class's static init, so the constructor runs the first
     * time EarthquakeHttpClient is loaded; AppContextHolder must already hold a context by then.
     */
    public static final EarthquakeHttpClient INSTANCE = SingletonHolder.INSTANCE.getInstance();

    public static final EarthquakeHttpClient getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        public final EarthquakeHttpClient getInstance() {
            return EarthquakeHttpClient.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Singleton Holder
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * The constructor calls getExternalCacheDir on AppContextHolder's context, so a missing
         * context makes this initialization fail.
         */
        public static final EarthquakeHttpClient instance = new EarthquakeHttpClient(null);

        public final EarthquakeHttpClient getInstance() {
            return instance;
        }
    }

    public static final class NetworkCacheHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // As a network interceptor this sees only responses that really came from the network,
            // not cache hits; the request is passed on unchanged.
            Response proceed = chain.proceed(chain.request());
            // The header's name is a hidden string, decoded to "" here: an unnamed header is not set.
            if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return proceed;
            }
            // Removing before adding leaves exactly one value for the header, whatever the server
            // sent.
            Response build = proceed.newBuilder().removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{})).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).build();
            return build;
        }
    }

    public static final class OfflineCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request build;
            // Online, cached responses up to 10 seconds old are accepted; offline, onlyIfCached
            // forbids the network and accepts entries up to 30 days stale, and OkHttp answers 504
            // when nothing is cached.
            if (NetworkUtils.isConnected()) {
                build = chain.request().newBuilder().cacheControl(new CacheControl.Builder().maxAge(10, TimeUnit.SECONDS).build()).build();
            } else {
                build = chain.request().newBuilder().cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(30, TimeUnit.DAYS).build()).build();
            }
            Response proceed = chain.proceed(build);
            Response build2 = proceed.newBuilder().build();
            return build2;
        }
    }
    //////////////////////////////////////////////////////////////////////
    // constructor
    public EarthquakeHttpClient() {
        try {
            File file = new File(AppContextHolder.getContext().getExternalCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 30 MB response cache
            Cache cache = new Cache(file, 31457280L);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagerArr = trustManagerFactory.getTrustManagers();
            // Connect within 6 s, read and write within 10 s; failed connections are retried on
            // other routes.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(6, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true);
            // The TLS protocol's name is a hidden string, decoded to "" here: without a name the platform's TLS setup stays.
            String protocol = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(protocol)) {
                SSLContext instance = SSLContext.getInstance(protocol);
                instance.init(null, trustManagerArr, new SecureRandom());
                // Casts the first trust manager, relying on the default factory putting an
                // X509TrustManager at index 0.
                clientBuilder.sslSocketFactory(instance.getSocketFactory(), (X509TrustManager) trustManagerArr[0]);
            }
            // Application interceptors run in the order added: logging of full bodies, then the
            // cache-policy rewrite, then RequestInterceptor; the network interceptor runs below
            // the Cache, on network traffic only.
            OkHttpClient build = clientBuilder.addInterceptor(new HttpLoggingInterceptor(message -> EarthquakeHttpClient.log(message)).setLevel(HttpLoggingInterceptor.Level.BODY)).addInterceptor(new OfflineCacheInterceptor()).addInterceptor(new RequestInterceptor()).addNetworkInterceptor(new NetworkCacheHeaderInterceptor()).cache(cache).build();
            Retrofit.Builder createBuilder = new Retrofit.Builder();
            createBuilder.client(build);
            // Retrofit asks converter factories in the order added, so CustomConverterFactory gets
            // the first chance at each type before Gson.
            createBuilder.addConverterFactory(CustomConverterFactory.Companion.create());
            createBuilder.addConverterFactory(GsonConverterFactory.Companion.create());
            this.retrofit = createBuilder;
            if (!TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Retrofit backup = this.retrofit.baseUrl(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
                this.backupRetrofit = backup;
            }
        } catch (Throwable th) {
            // Any failure, checked ones included, aborts construction; since the first
            // construction happens inside SingletonHolder's static init, that class then fails to
            // initialize.
            throw sneakyThrow(th);
        }
    }

    public EarthquakeHttpClient(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Delegates to HttpsURLConnection's default hostname verifier; the first parameter is the
     * hostname being checked.
     */
    public static final boolean verifyHostname(String unused, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(unused, session);
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //////////////////////////////////////////////////////////////////////
    // log methods
    public static final void log(String str) {
        // Called for each line HttpLoggingInterceptor emits, request and response bodies included.
        Log2.d(LOG_TAG, str);
    }

}
