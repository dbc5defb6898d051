// Stand-in for the SDK's HTTP response body: its text, closable once read.
package com.garleria.quakewarning;

import java.io.Closeable;

public class ResponseBody2 implements Closeable {
    private final String content;
    private boolean closed;

    public ResponseBody2(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
