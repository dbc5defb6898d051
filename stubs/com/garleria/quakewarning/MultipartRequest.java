// Stand-in for the crash SDK's multipart/form-data uploader that HttpUtil.uploadMultipart uses: POSTs the
// fields and files to the URL over HttpURLConnection and returns the response text.
package com.garleria.quakewarning;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public class MultipartRequest {
    private static final String BOUNDARY = "----multipart" + Long.toHexString(System.nanoTime());
    private final HttpURLConnection connection;
    private final String charset;
    private final DataOutputStream out;

    public MultipartRequest(String url, String charset, boolean gzip) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        out = new DataOutputStream(connection.getOutputStream());
    }

    public void addField(String name, String value, boolean gzip) throws IOException {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n").getBytes(charset));
        byte[] data = value.getBytes(charset);
        if (gzip) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
                z.write(data);
            }
            data = zipped.toByteArray();
        }
        out.write(data);
        out.write("\r\n".getBytes(charset));
    }

    public void addFiles(String name, File... files) throws IOException {
        if (files == null) {
            return;
        }
        for (File file : files) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            out.write("\r\n".getBytes(charset));
        }
    }

    public String execute() throws IOException {
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(charset));
        out.flush();
        out.close();
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("http response code " + code);
        }
        try {
            return new String(HttpUtil.readStream(connection.getInputStream()), charset);
        } finally {
            connection.disconnect();
        }
    }
}
