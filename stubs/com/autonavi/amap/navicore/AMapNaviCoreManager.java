// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): the route
// and guidance engine. The real one is ARM native code; here nothing is calculated. init keeps the
// observer, a route request with an end point is accepted and kept as the pending request, and its result
// reaches the observer only when whoever plays the engine's part calls it (as the native side would).
// Switches and sensor feeds go to the native engine in the real SDK; here they are accepted and dropped.
package com.autonavi.amap.navicore;

import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocationInfo;
import com.autonavi.ae.route.CorePoiInfo;
import com.autonavi.ae.route.InitConfig;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;

import java.util.List;

/**
 * A request is accepted only after init has left an observer and only with an end point. The
 * accepted start and end replace any earlier request, and the ways are not kept. Nothing here
 * calls the observer, and getRoute, getTravelRoute and getPathCount report no route even after a
 * request is accepted.
 */
public class AMapNaviCoreManager {
    private static boolean appInForeground;
    private static boolean serviceAreaDetailsEnable;
    private static boolean openNextRoadInfo;

    private InitConfig config;
    private AMapNaviCoreObserver observer;
    private CorePoiInfo[] pendingRequest;
    private int pendingStrategy;
    private int emulatorSpeed;
    private int naviType = -1;

    public boolean init(InitConfig config, AMapNaviCoreObserver observer) {
        this.config = config;
        this.observer = observer;
        return true;
    }

    /**
     * naviType is kept, so a later stopNavi still returns true if navigation was running.
     */
    public void destroy() {
        observer = null;
        pendingRequest = null;
    }

    /** The pending route request: start, end (a null start means "from the current position"). */
    public CorePoiInfo[] getPendingRequest() { return pendingRequest; }

    private boolean accept(CorePoiInfo start, CorePoiInfo end, int strategy) {
        if (observer == null || end == null) return false;
        pendingRequest = new CorePoiInfo[] {start, end};
        pendingStrategy = strategy;
        return true;
    }

    public boolean calculateDriveRoute(CorePoiInfo start, CorePoiInfo end, List<CorePoiInfo> ways, int strategy) {
        return accept(start, end, strategy);
    }
    public boolean calculateTravelRoute(int travelType, CorePoiInfo start, CorePoiInfo end, int strategy) {
        return accept(start, end, strategy);
    }
    public boolean calculateTravelRoute(int travelType, CorePoiInfo start, List<CorePoiInfo> ways, CorePoiInfo end, int strategy) {
        return accept(start, end, strategy);
    }
    /**
     * The pushed data must be non-null but is never read; only the start and end are kept.
     */
    public boolean pushDriveRoute(byte[] route, CorePoiInfo start, CorePoiInfo end, List<CorePoiInfo> ways, int strategy) {
        return route != null && accept(start, end, strategy);
    }
    public boolean pushRouteGuide(byte[] route, byte[] guide, CorePoiInfo start, CorePoiInfo end, List<CorePoiInfo> ways, int strategy) {
        return route != null && guide != null && accept(start, end, strategy);
    }
    /**
     * Returns without calling routeObserver, so an independent route result never arrives.
     */
    public void independentCalculateRoute(CorePoiInfo start, CorePoiInfo end, List<CorePoiInfo> ways, int travelType, int strategy, IndependentRouteObserver routeObserver) {}
    /**
     * Reuses the kept start and end with the new strategy, and fails after destroy has cleared
     * them.
     */
    public boolean reCalculateDriveRoute(int strategy, int reason) { return pendingRequest != null && accept(pendingRequest[0], pendingRequest[1], strategy); }
    public boolean reCalculateTravelRoute() { return pendingRequest != null; }
    public void getRestrictareaInfo(AMapNaviPath path, RestrictAreaInfoObserver restrictObserver) {}

    /** Navigation starts only on a route the engine has (none here until a request was accepted). */
    public boolean startNavi(int type) {
        if (pendingRequest == null) return false;
        naviType = type;
        return true;
    }
    public boolean startNaviWithPath(int type, long pathPtr) { return false; }
    public boolean stopNavi() {
        // True only when startNavi has succeeded since the last stop.
        boolean wasNavigating = naviType != -1;
        naviType = -1;
        return wasNavigating;
    }
    public void pauseNavi() {}
    public void resumeNavi() {}
    public boolean selectedRouteBeforeNavi(int index) { return false; }
    public void changeNaviPathToMainPath(long pathId) {}
    public void setEmulatorNaviSpeed(int speed) { this.emulatorSpeed = speed; }
    public boolean playNaviManual() { return false; }
    public boolean playTRManual(int type) { return false; }
    public void playCustomTTS(SoundInfo soundInfo) {}
    public boolean setBroadcastMode(int mode) { return false; }
    public void switchParallelRoad(int type) {}
    public void setCruiseDetectedMode(int mode) {}

    public Route getRoute(int index) { return null; }
    public TravelRoute getTravelRoute(int index) { return null; }
    public int getPathCount() { return 0; }
    public String getRouteVersion() { return null; }
    public String getRouteSdkVersion() { return null; }
    public String getPushDataNaviVersion() { return null; }

    public void setGpsInfo(LocationInfo info) {}
    public void setOrientation(int type, int status, float x, float y, float z, long time) {}
    public void setGyro(int type, float x, float y, float z, float rx, float ry, float rz, float rw, int interval, long time) {}
    public void setCompass(double altitude, long time) {}
    public void setLight(float pressure, int accuracy, long time) {}
    public void setAcce3D(int type, float x, float y, float z, float rx, float ry, float rz, int interval, long time) {}
    public void setMagnetic(int type, int interval, float x, float y, float z, long time) {}
    public void networkCallback(int requestId, int status, byte[] data, String header, byte[] extra) {}

    public void configXMLElementAttrib(int type, String element, String attrib, String value) {}
    public void insertXMLElement(int type, String element, String attrib, String value) {}
    public boolean delateCustomXMLElementAttrib(int type, String element, String attrib) { return false; }
    public boolean delateCustomXMLElement(int type, String element, String attrib) { return false; }

    public void setCalRouteRestriction(int type, boolean enabled, int value) {}
    public void setEscortInfo(long info) {}
    public void setLocNmeaInfo(long time, String nmea) {}
    public void setOnlineCarHailingType(int type) {}
    public void setOnlineCarHailingXML(String xml) {}
    public void setVehicleInfo(AMapCarInfo carInfo) {}
    public void setETARestriction(boolean restriction) {}
    public void setTMCEnable(boolean enabled) {}
    public void setInnerCloudControlConfig(boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7, boolean b8, boolean b9) {}
    public void setExternalCloudControlConfig(String config) {}
    public void setExternalCloudControlEnable(boolean enabled) {}
    public void setTTSCameraIsOpen(boolean open) {}
    public void setTTSTrafficRadioIsOpen(boolean open) {}
    public void setSCTXPassangerAdiu(String adiu) {}
    public void setCPProduct(String product) {}
    public void setCPOrderId(String orderId) {}
    public void setMultiPathsNaviMode(boolean enabled) {}
    public void setTruckMultiPathsNaviMode(boolean enabled) {}
    public void setExtraInfoDataForTBT(String data) {}
    public void setRequestGridCross(boolean request) {}
    public void setInnerOptRecordEnable(boolean enabled) {}
    public void setTrafficSignalEnable(boolean enabled) {}
    public void setShareBizScene(boolean shared) {}
    public void setLabelId(String labelId) {}

    public static void setTheAppInForeground(boolean foreground) { appInForeground = foreground; }
    public static void setServiceAreaDetailsEnable(boolean enabled) { serviceAreaDetailsEnable = enabled; }
    public static void setOpenNextRoadInfo(boolean open) { openNextRoadInfo = open; }
    /** GPS strength as the engine last measured it; 0 (none) without one. */
    public static int getCurrentGpsStrength() { return 0; }
    public static void recordTbtOptMsg(long time, int type, int subType, String message) {}
}
