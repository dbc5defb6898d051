// Stand-in for a navigation-SDK internal that the first commit names in its own package: records cached
// for a later upload (none are cached in this build).
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.List;

public final class RecordCache {
    public static List<PacketBuilder> getCachedRecords() {
        return new ArrayList<>();
    }
}
