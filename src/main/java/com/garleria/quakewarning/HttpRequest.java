/*
 * Mutable holder for one HTTP call's method, URL, headers and body, plus cached (false by default)
 * and success flags.
 */
package com.garleria.quakewarning;

import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public Map<String, List<String>> headers;
    public String method;
    public String url;
    public byte[] body;

    public boolean cached = false;

    public boolean success;

}
