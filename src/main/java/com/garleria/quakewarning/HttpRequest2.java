/*
 * An immutable description of an HTTP request, copied from a Builder through its static accessors.
 * The Builder parses the URL at once, so a malformed address fails with MalformedURLException
 * before any request exists. It also seeds defaults: connect and read timeouts of 10000, redirects
 * followed, and a JSON Content-Type header.
 */
package com.garleria.quakewarning;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * description:网络请求一些参数以及网络请求的方法URL,字段列表
 */
public class HttpRequest2 {
         public final String url;

         public final URL parsedUrl;

         public final String method;

         public final Map<String, String> headers;

         public final int connectTimeout;

         public final int readTimeout;

         public final boolean followRedirects;

    public HttpRequest2(HttpRequest2.Builder builder) {
        this.url = HttpRequest2.Builder.getUrl(builder);
        this.parsedUrl = HttpRequest2.Builder.getParsedUrl(builder);
        // The method is fixed to GET whatever the builder holds.
        this.method = "GET";
        // This is the builder's own HashMap, not a copy, so header changes made through the
        // builder afterwards show up in this request too.
        this.headers = HttpRequest2.Builder.getHeaders(builder);
        this.connectTimeout = HttpRequest2.Builder.getConnectTimeout(builder);
        this.readTimeout = HttpRequest2.Builder.getReadTimeout(builder);
        this.followRedirects = HttpRequest2.Builder.isFollowRedirects(builder);
    }


    public static class Builder {

        public final String url;

        public final URL parsedUrl;

        public final HashMap<String, String> headers;

        /**
         * The timeouts and redirect flag stay mutable so callers can adjust them before passing
         * the builder in. They are read once, when the request is constructed.
         */
        public int connectTimeout;

        public int readTimeout;

        public boolean followRedirects;

        public Builder(String url) throws MalformedURLException {
            this.headers = new HashMap<>();
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.followRedirects = true;
            this.url = url;
            this.parsedUrl = new URL(url);
            // Because headers is a HashMap, a caller putting the same key replaces this default.
            this.headers.put("Content-Type", "application/json; charset=utf-8");
        }

        public static URL getParsedUrl(HttpRequest2.Builder builder) {
            return builder.parsedUrl;
        }

        public static HashMap getHeaders(HttpRequest2.Builder builder) {
            return builder.headers;
        }

        public static int getConnectTimeout(HttpRequest2.Builder builder) {
            return builder.connectTimeout;
        }

        public static int getReadTimeout(HttpRequest2.Builder builder) {
            return builder.readTimeout;
        }

        public static boolean isFollowRedirects(HttpRequest2.Builder builder) {
            return builder.followRedirects;
        }

        public static String getUrl(HttpRequest2.Builder builder) {
            return builder.url;
        }
    }
}
