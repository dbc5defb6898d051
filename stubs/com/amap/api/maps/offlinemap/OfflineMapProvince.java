// Stand-in for the AMap 3D map SDK (com.amap.api.maps): an offline-map province and its downloaded cities.
package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

public class OfflineMapProvince {
    private String provinceName;
    private ArrayList<OfflineMapCity> downloadedCityList = new ArrayList<>();

    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String name) { this.provinceName = name; }
    public ArrayList<OfflineMapCity> getDownloadedCityList() { return downloadedCityList; }
}
