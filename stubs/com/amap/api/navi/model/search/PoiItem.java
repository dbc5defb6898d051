// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a POI from the search.
package com.amap.api.navi.model.search;

/**
 * Entrance, type code and parent id have no setters, so they stay null.
 */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private LatLonPoint enter;
    private String typeCode;
    private String parentid;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public LatLonPoint getEnter() { return enter; }
    public String getTypeCode() { return typeCode; }
    public String getParentid() { return parentid; }
}
