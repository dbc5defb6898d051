// Stand-in for a navigation-SDK internal that the first commit names in its own package: the upload
// request settings.
package com.garleria.quakewarning;

import android.content.Context;

public class FileUploadRequest {
    public final int cacheDurationMs;
    public final String cacheKey;
    public final RequestDecorator decorator;

    public FileUploadRequest(Context context, int cacheDurationMs, String cacheKey, RequestDecorator decorator) {
        this.cacheDurationMs = cacheDurationMs;
        this.cacheKey = cacheKey;
        this.decorator = decorator;
    }
}
