// Stand-in for a navigation-SDK internal that the first commit names in its own package: a click on an
// offline-map city.
package com.garleria.quakewarning;

import com.amap.api.maps.offlinemap.OfflineMapCity;

public interface OfflineCityListener {
    void onCityClick(OfflineMapCity city);
}
