/*
 * Holds the inputs for a navigation route request: start and end points, a single via point, a
 * waypoint, parking and guide points, a list of via points and the vehicle description. It is a
 * plain mutable holder with no validation or defaults; every field starts null and each setter
 * stores the reference it is given, so a list passed to setViaPoints stays shared with the caller
 * and later changes to it are seen through getViaPoints.
 */
package com.garleria.quakewarning;

import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviPoi;

import java.util.List;

public final class NaviRouteParams {

    private NaviPoi startPoint;
    private NaviPoi endPoint;
    private NaviPoi viaPoint;
    private NaviPoi waypoint;
    private NaviPoi parkingPoint;
    private NaviPoi guidePoint;
    /**
     * Kept separately from viaPoint; nothing here keeps the two in step, so a caller may fill
     * either, both or neither.
     */
    private List<NaviPoi> viaPoints;
    private AMapCarInfo carInfo;

    public final NaviPoi getStartPoint() {
        return startPoint;
    }

    public final void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public final void setStartPoint(NaviPoi startPoint) {
        this.startPoint = startPoint;
    }

    public final void setViaPoints(List<NaviPoi> viaPoints) {
        this.viaPoints = viaPoints;
    }

    public final NaviPoi getEndPoint() {
        return endPoint;
    }

    public final void setEndPoint(NaviPoi endPoint) {
        this.endPoint = endPoint;
    }

    public final NaviPoi getWaypoint() {
        return waypoint;
    }

    public final void setWaypoint(NaviPoi waypoint) {
        this.waypoint = waypoint;
    }

    public final NaviPoi getParkingPoint() {
        return parkingPoint;
    }

    public final void setParkingPoint(NaviPoi parkingPoint) {
        this.parkingPoint = parkingPoint;
    }

    public final NaviPoi getGuidePoint() {
        return guidePoint;
    }

    public final void setGuidePoint(NaviPoi guidePoint) {
        this.guidePoint = guidePoint;
    }

    public final NaviPoi getViaPoint() {
        return viaPoint;
    }

    public final void setViaPoint(NaviPoi viaPoint) {
        this.viaPoint = viaPoint;
    }

    public final AMapCarInfo getCarInfo() {
        return carInfo;
    }

    public final List<NaviPoi> getViaPoints() {
        return viaPoints;
    }

}
