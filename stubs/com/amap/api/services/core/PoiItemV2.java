// Stand-in for the AMap search SDK (com.amap.api.services): one place found by a POI search; plain values
// (distance in metres from the search centre, -1 when the search had no centre).
package com.amap.api.services.core;

public class PoiItemV2 {
    private final String poiId, title, snippet, typeCode, cityName, cityCode, adName;
    private final LatLonPoint latLonPoint;
    private int distance = -1;

    public PoiItemV2(String poiId, LatLonPoint point, String title, String snippet,
                     String typeCode, String cityName, String cityCode, String adName) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
        this.typeCode = typeCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getTypeCode() { return typeCode; }
    public String getCityName() { return cityName; }
    public String getCityCode() { return cityCode; }
    public String getAdName() { return adName; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public String toString() { return title; }
}
