// Stand-in for the AMap search SDK (com.amap.api.services): POI search. The SDK asks the provider's servers; this
// stand-in searches a small data file of places (places.json next to this class on the class path, or the file
// named by the system property "amap.places"): a place matches when its type code starts with the asked type (if
// any) and its name contains the keyword (if any); with a bound, the places within its radius of its centre, nearest
// first; without one, the places of the asked city. The asked page (size as asked, first page 1) comes back on the
// main thread through the listener with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * searchPOIAsyn posts searchPOI to the main looper, so the search itself runs on the main thread,
 * and a failure reaches the listener as a null result with the exception's code. Each search reads
 * the data file again, and a missing or unreadable file or entry gives code 1801.
 */
public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);
        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int size) { this.pageSize = Math.max(1, size); }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int num) { this.pageNum = Math.max(1, num); }
        public int getPageNum() { return pageNum; }
        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException("无效的参数 - IllegalArgumentException");
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }
    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }

    public void searchPOIAsyn() {
        handler.post(() -> {
            PoiResultV2 result;
            int code;
            try {
                result = searchPOI();
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                result = null;
                code = e.getErrorCode();
            }
            if (listener != null) listener.onPoiSearched(result, code);
        });
    }

    public PoiResultV2 searchPOI() throws AMapException {
        if (query == null) throw new AMapException("无效的参数 - IllegalArgumentException");
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 place : places()) {
            if (!place.getTypeCode().startsWith(query.getCategory())) continue;
            if (!place.getTitle().contains(query.getQueryString())) continue;
            if (bound != null) {
                LatLonPoint c = bound.getCenter(), p = place.getLatLonPoint();
                float d = AMapUtils.calculateLineDistance(new LatLng(c.getLatitude(), c.getLongitude()),
                        new LatLng(p.getLatitude(), p.getLongitude()));
                if (d > bound.getRange()) continue;
                place.setDistance(Math.round(d));
            } else if (!query.getCity().isEmpty() && !query.getCity().equals(place.getCityCode())
                    && !place.getCityName().startsWith(query.getCity())) {
                continue;
            }
            found.add(place);
        }
        if (bound != null) found.sort(Comparator.comparingInt(PoiItemV2::getDistance));
        // With page size 20 and page 3, from is 40: 45 matches give a page of 5 and a page count
        // of (45 + 19) / 20 = 3, a page past the end comes back empty, and no matches give a page
        // count of 0.
        int size = query.getPageSize(), from = (query.getPageNum() - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResultV2(query, page, (found.size() + size - 1) / size);
    }

    private static List<PoiItemV2> places() throws AMapException {
        String file = System.getProperty("amap.places");
        try (InputStream in = file != null ? new FileInputStream(file) : PoiSearchV2.class.getResourceAsStream("places.json")) {
            if (in == null) throw new IOException("places.json");
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<PoiItemV2> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PoiItemV2(o.optString("id", String.valueOf(i)),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")), o.getString("title"),
                        o.optString("address"), o.optString("type"), o.optString("city"),
                        o.optString("cityCode"), o.optString("district")));
            }
            return list;
        } catch (Exception e) {
            throw new AMapException("协议解析错误 - ProtocolException", 1801);
        }
    }
}
