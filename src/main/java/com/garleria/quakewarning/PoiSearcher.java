/*
 * Wraps an AmapPoiSearch engine built at construction and forwards queries to it. If construction
 * throws, the error is printed and search returns null instead of results.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public final class PoiSearcher {
    private PoiSearchEngine searchEngine = null;

    public PoiSearcher(Context context) {
        try {
            this.searchEngine = new AmapPoiSearch(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Map<String, PoiItem> search(PoiQuery poiQuery) throws PoiSearchException {
        if (this.searchEngine != null) {
            return this.searchEngine.search(poiQuery);
        }
        return null;
    }
}
