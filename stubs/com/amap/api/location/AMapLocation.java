// Stand-in for the AMap location SDK (com.amap.api.location): a location fix (extends android.location.Location
// as the real one does), with the getters the first commit reads. The
// address parts are empty unless set.
package com.amap.api.location;

import android.location.Location;

/**
 * Location fix with error code and text, location type and detail, and address parts, each held as
 * a plain field with a getter and a setter.
 */
public class AMapLocation extends Location {
    public static final int ERROR_CODE_UNKNOWN = 8;
    public static final int ERROR_CODE_FAILURE_INIT = 9;

    private int errorCode;
    private String errorInfo = "";
    private int locationType;
    private String locationDetail;
    private String address = "", poiName = "", city = "", cityCode = "", adCode = "";

    public AMapLocation(String provider) { super(provider); }
    public AMapLocation(Location location) { super(location); }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int type) { this.locationType = type; }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String detail) { this.locationDetail = detail; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
