// Stand-in for the ByteDance SDK's HTTP executor that StartupRequestTask calls: performs the request over
// HttpURLConnection with the request's method, headers, timeouts and redirect rule; a non-2xx answer throws.
package com.garleria.quakewarning;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpExecutor {
    private HttpExecutor() {
    }

    public static byte[] execute(HttpRequest2 request, URL url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setInstanceFollowRedirects(request.followRedirects);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("http response code " + code);
            }
            return HttpUtil.readStream(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }
}
