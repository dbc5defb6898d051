// Stand-in for a navigation-SDK internal that the first commit names in its own package: a record cache
// wrapper bound to a context (hands on to the wrapped source).
package com.garleria.quakewarning;

import android.content.Context;

public class ContextCacheSource extends BaseCacheSource {
    public ContextCacheSource(Context context, BaseCacheSource inner) { super(inner); }
}
