/*
 * Sends HTTP POST requests. A payload over 128 bytes may be gzip- or deflate-compressed, then
 * optionally encrypted by the AppInfo2 encryptor with a tt_data=a query marker, then written by
 * sendRequest over HttpURLConnection; the response is read back and gunzipped when the server says
 * so. Outcomes are mostly HttpResult objects with numeric codes: 201 for a blocked config or
 * missing input, 202 for failed compression, 206 for a non-200 response, 207 for a thrown error,
 * and 204 with the body on success. Multipart uploads go through MultipartRequest and report code
 * 0 instead. The static urlInterceptor, when set, may rewrite every URL just before connecting.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    public static boolean enabledFlag;
    /**
     * When non-null, sendRequest passes each URL and payload through it. If it throws, the throw
     * is ignored and the unmodified URL is used.
     */
    private static UrlInterceptor urlInterceptor;

    /**
     * Codes are fixed per constant and do not follow declaration meaning, e.g. MOBILE_4G is 5
     * while WIFI is 4.
     */
    public enum NetworkType {
        NONE(0), MOBILE(1), MOBILE_2G(2), MOBILE_3G(3), WIFI(4), MOBILE_4G(5), MOBILE_5G(6), WIFI_24GHZ(7), WIFI_5GHZ(8), MOBILE_3G_H(9), MOBILE_3G_HP(10);
        
        final int code;

        NetworkType(int i) {
            this.code = i;
        }
    }

    /**
     * Compression applied by postRequest. NONE, and any payload of 128 bytes or less, is sent
     * uncompressed.
     */
    public enum CompressionType {
        NONE(0), GZIP(1), DEFLATER(2);
        
        final int code;

        CompressionType(int i) {
            this.code = i;
        }
    }

    public static boolean isEncryptionEnabled() {
        return true;
    }

    public static boolean isGzipEnabled() {
        return true;
    }

    /**
     * isGzipEnabled returns true and is passed as the encryption flag, so this request is
     * encrypted. Compression is always GZIP.
     */
    public static HttpResult postJson(String url, String json) {
        return postJsonEncrypted(url, json, isGzipEnabled());
    }

    /**
     * isEncryptionEnabled returns true, so this behaves the same as postJson: gzipped and
     * encrypted.
     */
    public static HttpResult postJsonWithDefaults(String url, String json) {
        return postJsonEncrypted(url, json, isEncryptionEnabled());
    }

    public static HttpResult uploadFiles(String targetUrl, String json, File... files) {
        return uploadMultipart(targetUrl, json, files);
    }

    /**
     * Sends content gzipped when over 128 bytes and never encrypted, with params appended as a
     * query string. Returns the response body bytes, or null on IOException.
     */
    public static byte[] postForBytes(String url, Map<String, String> params, byte[] content) {
        try {
            HttpResult result = postRequest(2097152, buildUrl(url, params), content, CompressionType.GZIP, "application/json; charset=utf-8", false);
            return result.getBody();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Compression runs before encryption, so the Content-Encoding header describes the compressed
     * plaintext. An encrypted body has to be decrypted before it is inflated.
     */
    public static HttpResult postRequest(long maxBytes, String url, byte[] body, CompressionType compression, String contentType, boolean useEncryption) throws IOException {
        if (AppConfig.isBlocked()) {
            return new HttpResult(201);
        }
        if (url == null) {
            return new HttpResult(201);
        }

        // A null body becomes empty, so it skips compression and sendRequest writes nothing.
        byte[] dataPayload = body != null ? body : new byte[0];
        byte[] encodedData = dataPayload;
        String encoding = null;

        // Threshold example: a 100-byte body is sent raw even with GZIP, while a 200-byte body is
        // gzipped.
        if (CompressionType.GZIP == compression && dataPayload.length > 128) {
            encodedData = gzip(dataPayload);
            encoding = "gzip";
        } else if (CompressionType.DEFLATER == compression && dataPayload.length > 128) {
            encodedData = deflate(dataPayload);
            encoding = "deflate";
        }

        // Only gzip can yield null here, when its write fails. deflate always returns an array.
        if (encodedData == null) {
            return new HttpResult(202);
        }

        byte[] finalPayload = encodedData;
        String finalContentType = contentType;
        String finalContentEncoding = encoding;

        if (useEncryption) {
            // If the encryptor returns null, the compressed payload is sent with the original URL
            // and content type.
            byte[] result = AppInfo2.getInstance().getEncryptor().encrypt(finalPayload);
            if (result != null) {
                // Add query param to indicate encrypted payload based on URL structure
                URL parsedUrl = new URL(url);
                String query = parsedUrl.getQuery();
                String separator;
                if (TextUtils.isEmpty(query)) {
                    separator = "?";
                    if (!url.endsWith("?")) {
                        url = url + separator;
                    }
                } else {
                    separator = "&";
                    if (!url.endsWith("&")) {
                        url = url + separator;
                    }
                }
                url = url + "tt_data=a";
                finalPayload = result;
                finalContentType = "application/octet-stream;tt-data=a";
            }
            return dispatch(url, finalPayload, finalContentType, finalContentEncoding, "POST", true, true);
        }

        return dispatch(url, finalPayload, finalContentType, finalContentEncoding, "POST", true, false);
    }

    /**
     * An empty json or url returns 201 without any request. Any throwable, including the
     * IOException from postRequest, is logged and returned as 207.
     */
    public static HttpResult postJsonEncrypted(String url, String json, boolean useEncryption) {
        try {
            if (TextUtils.isEmpty(json) || TextUtils.isEmpty(url)) {
                return new HttpResult(201);
            }
            return postRequest(2097152, url, json.getBytes(), CompressionType.GZIP, "application/json; charset=utf-8", useEncryption);
        } catch (Throwable throwable) {
            Logger5.logException(throwable);
            return new HttpResult(207, throwable);
        }
    }

    private static HttpResult dispatch(String address, byte[] payload, String contentType, String contentEncoding, String requestMethod, boolean doOutput, boolean isEncrypted) {
        return sendRequest(address, payload, contentType, contentEncoding, requestMethod, doOutput, isEncrypted);
    }

    /**
     * Does not throw: every failure, including a null method, is caught and returned as 207. The
     * finally block disconnects the connection and closes the response stream.
     */
    private static HttpResult sendRequest(String address, byte[] payload, String contentType, String contentEncoding, String requestMethod, boolean doOutput, boolean isEncrypted) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String requestUrl = address;
            if (urlInterceptor != null) {
                try {
                    requestUrl = urlInterceptor.intercept(requestUrl, payload);
                } catch (Throwable ignored) {}
            }
            connection = (HttpURLConnection) new URL(requestUrl).openConnection();

            if (doOutput) {
                connection.setDoOutput(true);
            } else {
                connection.setDoOutput(false);
            }

            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (contentEncoding != null) {
                connection.setRequestProperty("Content-Encoding", contentEncoding);
            }
            // Always advertises gzip, which is why the response path checks Content-Encoding
            // further down.
            connection.setRequestProperty("Accept-Encoding", "gzip");

            // Checked after the headers are set but before any write. The exception lands in the
            // catch below and yields 207.
            if (requestMethod == null) {
                throw new IllegalArgumentException("request method is not null");
            }
            connection.setRequestMethod(requestMethod);

            // With an empty payload nothing is written, so the request has no body even though
            // doOutput may be true.
            if (payload != null && payload.length > 0) {
                DataOutputStream dos = null;
                try {
                    dos = new DataOutputStream(connection.getOutputStream());
                    dos.write(payload);
                    dos.flush();
                } finally {
                    IoUtils.closeQuietly(dos);
                }
            }

            int responseCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, is reported as 206 with the
            // code in the message, and the body is not read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new HttpResult(206, "http response code " + responseCode);
            }

            inputStream = connection.getInputStream();

            // Decompresses only when the server labels the body gzip. Otherwise the raw bytes are
            // returned as they are.
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                GZIPInputStream gzipStream = null;
                try {
                    gzipStream = new GZIPInputStream(inputStream);
                    byte[] raw = readStream(gzipStream);
                    return toResponse(raw);
                } finally {
                    IoUtils.closeQuietly(gzipStream);
                }
            }

            byte[] raw = readStream(inputStream);
            return toResponse(raw);
        } catch (Throwable e) {
            Logger5.logError(e);
            return new HttpResult(207, e);
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {}
            }
            IoUtils.closeQuietly(inputStream);
        }
    }

    private static String buildUrl(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);
        if (!url.contains("?")) {
            builder.append("?");
        }

        try {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    if (!builder.toString().endsWith("?")) {
                        builder.append("&");
                    }
                    builder.append(urlEncode(entry.getKey().toString(), "UTF-8"));
                    builder.append("=");
                    builder.append(urlEncode(entry.getValue().toString(), "UTF-8"));
                }
            }
        } catch (Exception ignored) {
            // Any encoding failure returns the original URL with none of the parameters.
            return url;
        }
        return builder.toString();
    }

    /**
     * Buffers the whole stream in memory with no size limit, and closes the given stream itself
     * once EOF is reached.
     */
    static byte[] readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = stream.read(buffer);
            if (-1 == read) {
                break;
            }
            baos.write(buffer, 0, read);
        }
        stream.close();
        try {
            return baos.toByteArray();
        } finally {
            IoUtils.closeQuietly(baos);
        }
    }

    /**
     * A default Deflater writes the zlib-wrapped format. end() releases its native resources once
     * the output is drained.
     */
    private static byte[] deflate(byte[] input) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();

        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            baos.write(buffer, 0, count);
        }
        deflater.end();
        return baos.toByteArray();
    }

    /**
     * Returns null instead of throwing when the write fails, which postRequest reports as 202.
     * close() writes the gzip trailer, so the bytes are taken only after it.
     */
    private static byte[] gzip(byte[] input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
        GZIPOutputStream gos = new GZIPOutputStream(baos);
        try {
            gos.write(input);
        } catch (Throwable e) {
            try {
                Logger5.logException(e);
            } finally {
                gos.close();
            }
            return null;
        }
        gos.close();
        return baos.toByteArray();
    }

    /**
     * Every successful read becomes code 204 carrying the raw body.
     */
    private static HttpResult toResponse(byte[] raw) {
        return new HttpResult(204, raw);
    }

    /**
     * Adds have_dump=true&encrypt=true to the URL, then sends json as a field and the files under
     * the name file. A parseable reply gives code 0 with the JSONObject, an unparsable one gives
     * code 0 with the JSONException, and an IOException gives 207.
     */
    public static HttpResult uploadMultipart(String url, String json, File... files) {
        if (AppConfig.isBlocked()) {
            return new HttpResult(201);
        }
        try {
            String uploadUrl = appendQuery(url, "have_dump=true&encrypt=true");
            MultipartRequest request = new MultipartRequest(uploadUrl, "UTF-8", true);
            request.addField("json", json, true);
            request.addFiles("file", files);
            String response = request.execute();
            try {
                JSONObject jsonObject = new JSONObject(response);
                return new HttpResult(0, jsonObject);
            } catch (JSONException e) {
                return new HttpResult(0, e);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new HttpResult(207);
        }
    }

    /**
     * These getters simply delegate to the AppInfo2 singleton.
     */
    public static String getAppKey() {
        return AppInfo2.getInstance().getAppKey();
    }

    public static String getClientId() {
        return AppInfo2.getInstance().getClientId();
    }

    public static String getSessionId() {
        return AppInfo2.getInstance().getSessionId();
    }

    public static String getDeviceInfo() {
        return AppInfo2.getInstance().getDeviceInfo();
    }

    private static String appendQuery(String url, String query) {
        String newUrl = url;
        try {
            URL parsedUrl = new URL(newUrl);
            String existingQuery = parsedUrl.getQuery();
            String separator;
            if (TextUtils.isEmpty(existingQuery)) {
                separator = "?";
                if (!newUrl.endsWith(separator)) {
                    newUrl = newUrl + separator;
                }
            } else {
                separator = "&";
                if (!newUrl.endsWith(separator)) {
                    newUrl = newUrl + separator;
                }
            }
            newUrl = newUrl + query;
        } catch (Throwable ignored) {}
        return newUrl;
    }

    /**
     * A null charset falls back to UTF-8. An unsupported charset becomes IllegalArgumentException,
     * which buildUrl catches.
     */
    private static String urlEncode(String value, String charset) {
        String encoding = charset;
        if (encoding == null) {
            encoding = "UTF-8";
        }
        try {
            return URLEncoder.encode(value, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
