// Stand-in for a navigation-SDK internal that the first commit names in its own package: upload setting keys.
package com.garleria.quakewarning;

public final class ConfigKeys {
    public static final String UPLOAD_KEY = "navi_log_upload";
}
