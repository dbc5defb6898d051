// Stand-in for a navigation-SDK internal that the first commit names in its own package: the POI-by-id
// search against the map provider's search service. That service cannot be reached from this build, so
// a query with ids fails as the search SDK reports an unreachable server (1804); an empty query finds
// nothing.
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.model.search.PoiItem;

import java.util.HashMap;
import java.util.Map;

public class AmapPoiSearch implements PoiSearchEngine {
    private final Context context;

    public AmapPoiSearch(Context context) { this.context = context; }

    @Override
    public Map<String, PoiItem> search(PoiQuery query) throws PoiSearchException {
        if (query == null || query.getPoiIds() == null || query.getPoiIds().isEmpty()) return new HashMap<>();
        throw new PoiSearchException(1804, "search service unreachable");
    }
}
