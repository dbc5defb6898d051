// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a route calculation result.
package com.amap.api.navi.model;

/**
 * Holds route result fields with plain setters; the one-argument constructor sets only the error
 * code.
 */
public class AMapCalcRouteResult {
    private int errorCode;
    private int calcRouteType;
    private int[] routeid;
    private String errorDescription;
    private String errorDetail;

    public AMapCalcRouteResult() {}
    public AMapCalcRouteResult(int errorCode) { this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getCalcRouteType() { return calcRouteType; }
    public void setCalcRouteType(int type) { this.calcRouteType = type; }
    public int[] getRouteid() { return routeid; }
    public void setRouteid(int[] routeid) { this.routeid = routeid; }
    public String getErrorDescription() { return errorDescription; }
    public void setErrorDescription(String description) { this.errorDescription = description; }
    public String getErrorDetail() { return errorDetail; }
    public void setErrorDetail(String detail) { this.errorDetail = detail; }
}
