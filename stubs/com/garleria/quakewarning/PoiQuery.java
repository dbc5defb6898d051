// Stand-in for a navigation-SDK internal that the first commit names in its own package: a POI-by-id query.
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.List;

public class PoiQuery {
    private List<String> poiIds = new ArrayList<>();

    public void setPoiIds(List<String> poiIds) { this.poiIds = poiIds; }
    public List<String> getPoiIds() { return poiIds; }
}
