// Stand-in for a navigation-SDK internal that the first commit names in its own package: a POI-by-id search.
package com.garleria.quakewarning;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public interface PoiSearchEngine {
    Map<String, PoiItem> search(PoiQuery query) throws PoiSearchException;
}
