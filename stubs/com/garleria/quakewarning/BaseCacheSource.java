// Stand-in for a navigation-SDK internal that the first commit names in its own package: the innermost
// record cache (in memory); the wrappers below hand on to the source they wrap.
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.List;

public class BaseCacheSource {
    private final BaseCacheSource inner;
    private final List<byte[]> records = new ArrayList<>();

    public BaseCacheSource() { this(null); }
    protected BaseCacheSource(BaseCacheSource inner) { this.inner = inner; }

    public void put(byte[] record) {
        if (inner != null) inner.put(record); else records.add(record);
    }
}
