/*
 * Drives a navigation engine (naviCore) for route calculation, route pushing, starting and
 * stopping navigation, and engine configuration. POI-based requests first store their arguments in
 * the shared startPoi/endPoi/wayPoiList/strategy fields. They then resolve unknown POI ids through
 * one batch search into poiItemCache and run on SdkWorker. They reach the engine only if those
 * fields still hold the request's own arguments, so a newer request supersedes an older one.
 * naviMode and routeTypeCode decide which calculations are allowed while navigating. Failures
 * become AMapCalcRouteResult codes posted to eventHandler as messages 29 and 41.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviNetWorkProxy;
import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.core.network.NetworkStateReceiver;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.LatLonPoint;
import com.amap.api.navi.model.search.PoiItem;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocationInfo;
import com.autonavi.ae.route.CorePoiInfo;
import com.autonavi.ae.route.InitConfig;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.mapcore.AeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 导航控制器
 */
public final class NaviController implements SensorListener {

    // 当前算路类型，0为驾车
    int routeTypeCode = 0;
    // 当前导航类型，-1表示未在导航
    private int naviMode = -1;
    /**
     * Only stored and returned through setKeepAliveFlag and getKeepAliveFlag; nothing else in this
     * class reads it.
     */
    private boolean keepAliveFlag = false;
    // 模拟导航速度，范围9-120
    private int emulatorNaviSpeed = 60;
    // 上一次刷新实时路况的时间
    private long lastUpdateTime = 0;
    // 车辆信息
    private AMapCarInfo carInfo = null;

    // 最近一次算路请求的起点
    NaviPoi startPoi = null;
    // 最近一次算路请求的终点
    NaviPoi endPoi = null;
    // 最近一次算路请求的途经点
    List<NaviPoi> wayPoiList = null;
    // 最近一次算路请求的策略
    int strategy = 0;

    // 最近一次推送的路线数据，byte[]类型
    private byte[] routeData = null;
    // 最近一次推送的路线数据，JSONObject类型
    JSONObject routeJson = null;

    // SDK事件回调Handler
    private MainThread2 eventHandler;
    // ApplicationContext
    private Context context;
    // 网络状态广播接收器
    private NetworkStateReceiver networkReceiver;
    /**
     * Created in the constructor with this controller, a SensorListener, as its listener, and
     * stopped first in destroy.
     */
    private LocationSource locationSource;
    // navi-core引擎对象
    private AMapNaviCoreManager naviCore;
    // 算路结果管理器
    private NaviPathManager routeManager;
    /**
     * Replaced only when setNetWorkProxy gets a non-null value, so passing null keeps the previous
     * proxy; read back through getNetWorkProxy.
     */
    private AMapNaviNetWorkProxy netWorkProxy;
    /**
     * Supplies bearings to resolveDirection and is enabled or disabled by updatePushState; it
     * stays null until setBearingProvider is called.
     */
    private BearingProvider bearingProvider;

    // 大写PoiId - PoiItem映射表
    private Map<String, PoiItem> poiItemCache = new HashMap<String, PoiItem>();

    // 当前推送状态
    private int pushState = 0;
    // 是否利用车机网络定位
    private boolean carNetworkLocate = false;

    // 内部打点开关
    private static boolean innerOptRecordEnabled;
    // 是否为共享业务场景
    private boolean shareBizScene = false;

    // 打开内部打点所需的Key（编码后）
    private String encodedInnerOptKey = "MR1hUQlRLUQ==";

    // 打开信控功能所需的Key（编码后）
    private String trafficSignalKey = "IVExUUlVF";

    /**
     * Returns bearing unchanged unless it equals 0.1111f, the value every caller here passes for
     * no bearing. Otherwise it asks bearingProvider for the bearing at navi, or at the location
     * cached by RouteConfig when navi is not a valid coordinate. If the provider also returns
     * 0.1111f and the engine's last location is closer than 100 by calculateDistance, that
     * location's bearing is used. Example: provider gives 0.1111f, last fix 40 away with bearing
     * 87, result 87.
     */
    final float resolveDirection(NaviLatLng navi, float bearing) {
        if (bearing != 0.1111f) {
            return bearing;
        }
        try {
            // The engine's last known location; when it is null the distance fallback below is
            // skipped and the provider's answer stands.
            AMapNaviLocation last = this.routeManager.getLocation();
            if (!com.amap.api.col._3nsl.NaviUiUtil.isValidCoordinate(navi)) {
                NaviLatLng cached = RouteConfig.getCachedLocation(this.context);
                bearing = this.bearingProvider.getBearing(cached.getLatitude(), cached.getLongitude());
                if (bearing == 0.1111f && last != null && com.amap.api.col._3nsl.NaviUiUtil.calculateDistance(last.getCoord(), cached) < 100.0f) {
                    bearing = last.getBearing();
                }
            } else {
                bearing = this.bearingProvider.getBearing(navi.getLatitude(), navi.getLongitude());
                if (bearing == 0.1111f && last != null && com.amap.api.col._3nsl.NaviUiUtil.calculateDistance(last.getCoord(), navi) < 100.0f) {
                    bearing = last.getBearing();
                }
            }
            // Can still be 0.1111f when neither the provider nor a nearby last fix gave a bearing;
            // buildCorePoiInfo then leaves startAngle unset.
            return bearing;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return bearing;
        }
    }

    /**
     * Collects the POI ids of start, end and each way point that are non-empty and missing from
     * poiItemCache, keeping their original case since only the cache key is upper-cased. It then
     * fetches them in one batchSearchPoi call. Returns null when nothing needed searching or the
     * search succeeded, otherwise the search error. Example: start 'b0a' cached as 'B0A' and end
     * 'b0c' not cached means only ['b0c'] is searched. A repeated uncached id is added once per
     * occurrence.
     */
    final AMapCalcRouteResult searchUncachedPois(final NaviPoi start, final NaviPoi end, final List<NaviPoi> wayPoints) {
        final ArrayList<String> poiIds = new ArrayList<String>();
        if (start != null && !TextUtils.isEmpty(start.getPoiId()) && this.poiItemCache.get(toUpperPoiId(start.getPoiId())) == null) {
            poiIds.add(start.getPoiId());
        }
        if (end != null && !TextUtils.isEmpty(end.getPoiId()) && this.poiItemCache.get(toUpperPoiId(end.getPoiId())) == null) {
            poiIds.add(end.getPoiId());
        }
        if (wayPoints != null && wayPoints.size() > 0) {
            final Iterator<NaviPoi> iterator = wayPoints.iterator();
            while (iterator.hasNext()) {
                final NaviPoi next = iterator.next();
                if (next != null && !TextUtils.isEmpty(next.getPoiId()) && this.poiItemCache.get(toUpperPoiId(next.getPoiId())) == null) {
                    poiIds.add(next.getPoiId());
                }
            }
        }
        if (poiIds.size() > 0) {
            return this.batchSearchPoi(poiIds);
        }
        return null;
    }

    /**
     * Prefers the cached PoiItem found under the upper-case POI id; failing that it builds a
     * PoiItem from the coordinate with a null id and the name passed for both text arguments.
     * Returns null for a null POI or one with neither a cached id nor a coordinate. An exception
     * is reported and the item found so far, possibly null, is returned.
     */
    final PoiItem getStartPoiItem(final NaviPoi navi) {
        if (navi == null) {
            return null;
        }
        PoiItem poiItem = null;
        try {
            if (!TextUtils.isEmpty(navi.getPoiId())) {
                poiItem = this.poiItemCache.get(toUpperPoiId(navi.getPoiId()));
            }
            if (poiItem == null && navi.getCoordinate() != null) {
                final LatLonPoint latLonPoint = new LatLonPoint(navi.getCoordinate().latitude, navi.getCoordinate().longitude);
                poiItem = new PoiItem(null, latLonPoint, navi.getName(), navi.getName());
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getStartPoiItem");
        }
        return poiItem;
    }

    /**
     * Resolves each way point like getStartPoiItem, except that a coordinate-built item keeps the
     * way point's own POI id. Null entries and points with neither a cached id nor a coordinate
     * are dropped. Null or empty input gives an empty list, and on an exception the items resolved
     * so far are returned.
     */
    final List<PoiItem> getWayPoiItems(final List<NaviPoi> list) {
        final ArrayList<PoiItem> list2 = new ArrayList<PoiItem>();
        if (list == null) {
            return list2;
        }
        try {
            if (list.isEmpty()) {
                return list2;
            }
            for (final NaviPoi navi : list) {
                PoiItem poiItem;
                if (navi == null) {
                    continue;
                }
                poiItem = null;
                if (!TextUtils.isEmpty(navi.getPoiId())) {
                    poiItem = this.poiItemCache.get(toUpperPoiId(navi.getPoiId()));
                }
                if (poiItem == null && navi.getCoordinate() != null) {
                    final LatLonPoint latLonPoint = new LatLonPoint(navi.getCoordinate().latitude, navi.getCoordinate().longitude);
                    poiItem = new PoiItem(navi.getPoiId(), latLonPoint, navi.getName(), navi.getName());
                }
                if (poiItem == null) {
                    continue;
                }
                list2.add(poiItem);
            }
            // At most 16 resolved way points are kept, as a subList view; for example 20
            // resolvable points give items 0 to 15 and the rest are ignored.
            if (list2.size() > 16) {
                return list2.subList(0, 16);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getWayPoiItem");
            return list2;
        }
        return list2;
    }

    /**
     * Posts two messages to eventHandler: what 29 carrying only the error code, then what 41
     * carrying the whole result. Nothing is sent once destroy has set eventHandler to null, and a
     * null obj throws inside the try and is only reported.
     */
    final void callbackErrorResult(final AMapCalcRouteResult obj) {
        try {
            final Handler handler = this.eventHandler;
            if (handler != null) {
                handler.obtainMessage(29, obj.getErrorCode()).sendToTarget();
                this.eventHandler.obtainMessage(41, obj).sendToTarget();
            }
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "callbackErrorCode");
        }
    }

    /**
     * Accepted when not navigating (naviMode -1) or when the current route type is drive
     * (routeTypeCode 0); otherwise code 29 is reported at once. On acceptance the request is
     * written into the shared fields before the task is queued, so the task can later tell whether
     * a newer request replaced it.
     */
    private void pushRouteWithJson(final NaviPoi startPoiItem, final NaviPoi endPoiItem, final List<NaviPoi> wayPoiItem, final int strategy, final JSONObject routeData) {
        if (-1 == this.naviMode || this.routeTypeCode == 0) {
            this.startPoi = startPoiItem;
            this.endPoi = endPoiItem;
            this.wayPoiList = wayPoiItem;
            this.strategy = strategy;
            this.routeJson = routeData;
            // POI search and engine calls run on the SdkWorker thread; success and failure reach
            // listeners through eventHandler, not through a return value.
            com.amap.api.col._3nsl.SdkWorker.getInstance().execute(new com.amap.api.col._3nsl.SdkTask() {
                @Override
                public final void runTask() {
                    try {
                        // Fills poiItemCache for unresolved ids; a non-null result is an error
                        // that is only reported if the end or start then cannot be resolved.
                        AMapCalcRouteResult amapCalcRouteResult = NaviController.this.searchUncachedPois(startPoiItem, endPoiItem, wayPoiItem);
                        final PoiItem endItem = NaviController.this.getEndPoiItem(endPoiItem);
                        // Without a resolvable end the request fails with the search error if
                        // there was one, otherwise with code 6.
                        if (endItem == null) {
                            if (amapCalcRouteResult == null) {
                                (amapCalcRouteResult = new AMapCalcRouteResult(6)).setErrorDescription("\u7ec8\u70b9\u9519\u8bef");
                            }
                            NaviController.this.callbackErrorResult(amapCalcRouteResult);
                            return;
                        }
                        final PoiItem startItem = NaviController.this.getStartPoiItem(startPoiItem);
                        final float resolveDirection;
                        if (startItem != null) {
                            resolveDirection = NaviController.this.resolveDirection(new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
                                    startItem.getLatLonPoint().getLongitude()), startPoiItem.getDirection());
                        }
                        else {
                            // 推送路线数据时必须有起点
                            if (amapCalcRouteResult == null) {
                                (amapCalcRouteResult = new AMapCalcRouteResult(3)).setErrorDescription("\u8d77\u70b9\u9519\u8bef");
                            }
                            NaviController.this.callbackErrorResult(amapCalcRouteResult);
                            return;
                        }
                        final List<PoiItem> wayItems = NaviController.this.getWayPoiItems(wayPoiItem);
                        // Identity checks against the fields written by the latest request: if
                        // another push or calculation replaced any of them in the meantime, this
                        // task ends silently without calling the engine.
                        if (NaviController.this.startPoi == startPoiItem && NaviController.this.wayPoiList == wayPoiItem
                                && NaviController.this.endPoi == endPoiItem && NaviController.this.strategy == strategy
                                && NaviController.this.routeJson == routeData) {
                            byte[] route = null;
                            byte[] guide = null;
                            // Only a JSON whose 'merge' is false yields separate Base64 'route'
                            // and 'guide' payloads; a missing key, merge true, or any JSON or
                            // decode error leaves route or guide null.
                            if (routeData != null && routeData.has("merge")) {
                                try {
                                    // 未合并时分别解码路线与引导数据
                                    if (!routeData.getBoolean("merge")) {
                                        route = Base64.decode(routeData.getString("route").getBytes("utf-8"), 0);
                                        guide = Base64.decode(routeData.getString("guide").getBytes("utf-8"), 0);
                                    }
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // With both payloads decoded, route and guide are pushed to the
                            // engine; otherwise the engine calculates a route itself from the
                            // resolved points. In both cases a true result sets routeTypeCode to
                            // 0.
                            if (routeData != null && route != null && guide != null
                                    ? NaviController.this.pushRouteGuideInternal(startItem, endItem, wayItems, strategy, resolveDirection, route, guide)
                                    : NaviController.this.calculateDriveRoutePoi(startItem, endItem, wayItems, strategy, resolveDirection)) {
                                NaviController.this.routeTypeCode = 0;
                            }
                        }
                    }
                    catch (Throwable t) {
                        // Any unexpected failure in the task is reported and becomes an error
                        // result with code 19.
                        t.printStackTrace();
                        ErrorReporter.report(t, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
                        final AMapCalcRouteResult amapCalcRouteResult2 = new AMapCalcRouteResult(19);
                        amapCalcRouteResult2.setErrorDescription("\u5f15\u64ce\u8fd4\u56de\u5931\u8d25");
                        NaviController.this.callbackErrorResult(amapCalcRouteResult2);
                    }
                }
            });
            return;
        }
        // Same rejection code that the other calculations send when navigation of another route
        // type is running.
        this.callbackErrorResult(new AMapCalcRouteResult(29));
    }

    /**
     * Shared path for POI-based drive calculation and for pushing raw route bytes. A null routData
     * means calculate, and a non-null one means push those bytes. It is refused with code 29 only
     * while navigating with a non-drive route type. b allows a missing start, in which case the
     * engine receives a null start and no angle.
     */
    private void calculateDriveRouteInternal(final NaviPoi startPoiItem, final NaviPoi endPoiItem, final List<NaviPoi> wayPoiItem, final int strategy, final byte[] routData, final boolean b) {
        if (-1 != this.naviMode && this.routeTypeCode != 0) {
            this.callbackErrorResult(new AMapCalcRouteResult(29));
            return;
        }
        this.startPoi = startPoiItem;
        this.endPoi = endPoiItem;
        this.wayPoiList = wayPoiItem;
        this.strategy = strategy;
        // Stored so that the staleness check below also tells apart two pushes that differ only in
        // their byte data.
        this.routeData = routData;
        com.amap.api.col._3nsl.SdkWorker.getInstance().execute(new com.amap.api.col._3nsl.SdkTask() {
            @Override
            public final void runTask() {
                try {
                    AMapCalcRouteResult amapCalcRouteResult = NaviController.this.searchUncachedPois(startPoiItem, endPoiItem, wayPoiItem);
                    final PoiItem endItem = NaviController.this.getEndPoiItem(endPoiItem);
                    if (endItem == null) {
                        if (amapCalcRouteResult == null) {
                            (amapCalcRouteResult = new AMapCalcRouteResult(6)).setErrorDescription("\u7ec8\u70b9\u9519\u8bef");
                        }
                        NaviController.this.callbackErrorResult(amapCalcRouteResult);
                        return;
                    }
                    final PoiItem startItem = NaviController.this.getStartPoiItem(startPoiItem);
                    // Stays 0.1111f when no start is resolved, so the start info carries no angle.
                    float resolveDirection = 0.1111f;
                    if (startItem != null) {
                        resolveDirection = NaviController.this.resolveDirection(new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
                                startItem.getLatLonPoint().getLongitude()), startPoiItem.getDirection());
                    }
                    else {
                        // b为true时允许不传起点
                        if (!b) {
                            if (amapCalcRouteResult == null) {
                                (amapCalcRouteResult = new AMapCalcRouteResult(3)).setErrorDescription("\u8d77\u70b9\u9519\u8bef");
                            }
                            NaviController.this.callbackErrorResult(amapCalcRouteResult);
                            return;
                        }
                    }
                    final List<PoiItem> wayItems = NaviController.this.getWayPoiItems(wayPoiItem);
                    // Same staleness check as for JSON pushes, but comparing routeData instead of
                    // routeJson.
                    if (NaviController.this.startPoi == startPoiItem && NaviController.this.wayPoiList == wayPoiItem && NaviController.this.endPoi == endPoiItem
                            && NaviController.this.strategy == strategy && NaviController.this.routeData == routData) {
                        if (routData != null) {
                            if (NaviController.this.pushDriveRouteInternal(startItem, endItem, wayItems, strategy, resolveDirection, routData)) {
                                NaviController.this.routeTypeCode = 0;
                            }
                        }
                        else if (NaviController.this.calculateDriveRoutePoi(startItem, endItem, wayItems, strategy, resolveDirection)) {
                            NaviController.this.routeTypeCode = 0;
                        }
                    }
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    ErrorReporter.report(t, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
                    final AMapCalcRouteResult amapCalcRouteResult2 = new AMapCalcRouteResult(19);
                    amapCalcRouteResult2.setErrorDescription("\u5f15\u64ce\u8fd4\u56de\u5931\u8d25");
                    NaviController.this.callbackErrorResult(amapCalcRouteResult2);
                }
            }
        });
    }

    /**
     * Synchronous coordinate-based travel calculation. During navigation it is refused with code
     * 29 unless travelType maps to the current routeTypeCode. When b is true a start is required
     * (code 3), and a missing end always gives code 6. The end gets no angle and strategy is fixed
     * to TravelStrategy.SINGLE. Example: travelType 3 succeeding sets routeTypeCode to 1.
     */
    private boolean calculateTravelRouteByLatLng(final NaviLatLng naviLatLng, final NaviLatLng naviLatLng2, final int travelType, final boolean b) {
        boolean b2 = false;
        try {
            if (-1 != this.naviMode && toRouteTypeCode(travelType) != this.routeTypeCode) {
                this.callbackErrorResult(new AMapCalcRouteResult(29));
                return false;
            }
            if (b && naviLatLng == null) {
                this.callbackErrorResult(new AMapCalcRouteResult(3));
                return false;
            }
            if (naviLatLng2 == null) {
                this.callbackErrorResult(new AMapCalcRouteResult(6));
                return false;
            }
            // When no start is given buildCorePoiInfoFromLatLng returns null and the engine
            // receives a null start.
            final CorePoiInfo startPoiInfo = buildCorePoiInfoFromLatLng(naviLatLng, resolveDirection(naviLatLng, 0.1111f));
            final CorePoiInfo endPoiInfo = buildCorePoiInfoFromLatLng(naviLatLng2, 0.1111f);
            b2 = (this.naviCore != null && this.naviCore.calculateTravelRoute(travelType, startPoiInfo, endPoiInfo, TravelStrategy.SINGLE.getValue()));
            if (b2) {
                this.routeTypeCode = toRouteTypeCode(travelType);
            }
            return b2;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return b2;
        }
    }

    /**
     * Converts the resolved items to CorePoiInfo, the start with direction n2 and the others
     * without an angle, then asks the engine for a drive route with strategy n. Returns the
     * engine's answer, or false if naviCore is null or a conversion throws. A null way list
     * becomes an empty list, while a null start or end is passed on as null.
     */
    final boolean calculateDriveRoutePoi(final PoiItem poiItem, final PoiItem poiItem2, final List<PoiItem> list, final int n, final float n2) {
        boolean b = false;
        try {
            // Stored before the engine call; reCalculateRoute later compares its argument against
            // this stored value.
            RouteConfig.setRouteType(n);
            final CorePoiInfo startPoiInfo = buildCorePoiInfo(poiItem, n2);
            final CorePoiInfo endPoiInfo = buildCorePoiInfo(poiItem2, 0.1111f);
            final ArrayList<CorePoiInfo> list2 = new ArrayList<CorePoiInfo>();
            if (list != null) {
                final Iterator<PoiItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(buildCorePoiInfo(iterator.next(), 0.1111f));
                }
            }
            if (this.naviCore != null) {
                b = this.naviCore.calculateDriveRoute(startPoiInfo, endPoiInfo, list2, n);
            }
            return b;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "calculateDriveRoute internal");
            return b;
        }
    }

    /**
     * Same conversion as calculateDriveRoutePoi, but hands the engine a ready route in array
     * instead of calculating one; errors are reported and give false.
     */
    private boolean pushDriveRouteInternal(final PoiItem poiItem, final PoiItem poiItem2, final List<PoiItem> list, final int n, final float n2, final byte[] array) {
        boolean b = false;
        try {
            RouteConfig.setRouteType(n);
            final CorePoiInfo startPoiInfo = buildCorePoiInfo(poiItem, n2);
            final CorePoiInfo endPoiInfo = buildCorePoiInfo(poiItem2, 0.1111f);
            final ArrayList<CorePoiInfo> list2 = new ArrayList<CorePoiInfo>();
            if (list != null) {
                final Iterator<PoiItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(buildCorePoiInfo(iterator.next(), 0.1111f));
                }
            }
            if (this.naviCore != null) {
                b = this.naviCore.pushDriveRoute(array, startPoiInfo, endPoiInfo, list2, n);
            }
            return b;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "cdrp");
            return b;
        }
    }

    /**
     * Like pushDriveRouteInternal but sends route bytes and guide bytes separately, as decoded
     * from a JSON push whose merge flag is false.
     */
    final boolean pushRouteGuideInternal(final PoiItem poiItem, final PoiItem poiItem2, final List<PoiItem> list, final int n, final float n2, final byte[] array, final byte[] array2) {
        boolean b = false;
        try {
            RouteConfig.setRouteType(n);
            final CorePoiInfo startPoiInfo = buildCorePoiInfo(poiItem, n2);
            final CorePoiInfo endPoiInfo = buildCorePoiInfo(poiItem2, 0.1111f);
            final ArrayList<CorePoiInfo> list2 = new ArrayList<CorePoiInfo>();
            if (list != null) {
                final Iterator<PoiItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(buildCorePoiInfo(iterator.next(), 0.1111f));
                }
            }
            if (this.naviCore != null) {
                b = this.naviCore.pushRouteGuide(array, array2, startPoiInfo, endPoiInfo, list2, n);
            }
            return b;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "cdrp");
            return b;
        }
    }

    /**
     * Runs one synchronous PoiSearcher query for all ids and stores each hit in poiItemCache under
     * its upper-case id, skipping empty keys. Returns null on success, including a null or empty
     * result map, so callers only see failures. Search error codes are mapped to route error
     * codes, with 19 for anything unmapped, and the description adds a tag to
     * NaviSettings.getRouteErrorText. Example: 1803 gives 2, 1008 gives 22, 1500 gives 19.
     */
    private AMapCalcRouteResult batchSearchPoi(final List<String> list) {
        final PoiQuery query = new PoiQuery();
        query.setPoiIds(list);
        PoiSearcher searcher = new PoiSearcher(this.context);
        AMapCalcRouteResult amapCalcRouteResult = null;
        try {
            Map<String, PoiItem> map = searcher.search(query);
            if (map != null) {
                for (final Map.Entry<String, PoiItem> entry : map.entrySet()) {
                    final String upperPoiId = toUpperPoiId(entry.getKey());
                    if (TextUtils.isEmpty(upperPoiId)) {
                        continue;
                    }
                    this.poiItemCache.put(upperPoiId, entry.getValue());
                }
            }
            amapCalcRouteResult = null;
        }
        catch (PoiSearchException ex) {
            int errorCode = 19;
            switch (ex.getErrorCode()) {
                case 1802:
                case 1803:
                case 1804:
                case 1806: {
                    errorCode = 2;
                    break;
                }
                case 1102:
                case 1103: {
                    errorCode = 2;
                    break;
                }
                case 1008: {
                    errorCode = 22;
                    break;
                }
                case 1009: {
                    errorCode = 24;
                    break;
                }
                case 1010: {
                    errorCode = 17;
                    break;
                }
                case 1002: {
                    errorCode = 13;
                    break;
                }
                default: {
                    break;
                }
            }
            (amapCalcRouteResult = new AMapCalcRouteResult(errorCode)).setErrorDescription(NaviSettings.getRouteErrorText(errorCode) + "[POI\u641c\u7d22]");
            amapCalcRouteResult.setErrorDetail(ex.getMessage());
            ex.printStackTrace();
        }
        catch (Throwable t) {
            (amapCalcRouteResult = new AMapCalcRouteResult(19)).setErrorDescription("\u672a\u77e5\u9519\u8bef[POI\u641c\u7d22]");
            // Failures other than PoiSearchException get code 19, with the exception message as
            // detail.
            amapCalcRouteResult.setErrorDetail(t.getMessage());
            ErrorReporter.report(t, "A8C", "batchSearchPOI");
            t.printStackTrace();
        }
        return amapCalcRouteResult;
    }

    /**
     * Same lookup as getStartPoiItem: the cached item under the upper-case id first, else an
     * id-less item built from the coordinate. A null return makes each caller fail the request
     * with an end-point error.
     */
    final PoiItem getEndPoiItem(final NaviPoi naviPoi) {
        if (naviPoi == null) {
            return null;
        }
        PoiItem poiItem = null;
        try {
            if (!TextUtils.isEmpty(naviPoi.getPoiId())) {
                poiItem = this.poiItemCache.get(toUpperPoiId(naviPoi.getPoiId()));
            }
            if (poiItem == null && naviPoi.getCoordinate() != null) {
                final LatLonPoint latLonPoint = new LatLonPoint(naviPoi.getCoordinate().latitude, naviPoi.getCoordinate().longitude);
                poiItem = new PoiItem(null, latLonPoint, naviPoi.getName(), naviPoi.getName());
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getEndPoiItem");
        }
        return poiItem;
    }

    /**
     * Copies the coordinate into a new CorePoiInfo and sets startAngle only when it differs from
     * 0.1111f, so an unknown bearing keeps the field's default. Null input returns null, which the
     * engine calls receive as an absent point.
     */
    private static CorePoiInfo buildCorePoiInfoFromLatLng(final NaviLatLng naviLatLng, final float startAngle) {
        if (naviLatLng == null) {
            return null;
        }
        final CorePoiInfo corePoiInfo = new CorePoiInfo();
        try {
            corePoiInfo.locPoint = new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            if (startAngle != 0.1111f) {
                corePoiInfo.startAngle = startAngle;
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        return corePoiInfo;
    }

    /**
     * Copies id, coordinate, entrance point, type code, parent id and title from the PoiItem,
     * setting coordinate and entrance only when present. The angle rule is the same as in
     * buildCorePoiInfoFromLatLng. If an accessor throws, the remaining fields keep their defaults
     * but the object is still returned.
     */
    private static CorePoiInfo buildCorePoiInfo(final PoiItem poiItem, final float startAngle) {
        if (poiItem == null) {
            return null;
        }
        final CorePoiInfo corePoiInfo = new CorePoiInfo();
        try {
            corePoiInfo.mid = poiItem.getPoiId();
            if (poiItem.getLatLonPoint() != null) {
                corePoiInfo.locPoint = new NaviLatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
            if (poiItem.getEnter() != null) {
                corePoiInfo.enterLocPoint = new NaviLatLng(poiItem.getEnter().getLatitude(), poiItem.getEnter().getLongitude());
            }
            corePoiInfo.typeCode = poiItem.getTypeCode();
            corePoiInfo.parentID = poiItem.getParentid();
            corePoiInfo.name = poiItem.getTitle();
            if (startAngle != 0.1111f) {
                corePoiInfo.startAngle = startAngle;
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        return corePoiInfo;
    }

    /**
     * Key form used for poiItemCache; a null or empty id gives null. Locale.ENGLISH keeps the
     * result independent of the device locale, so 'b0ffi' becomes 'B0FFI' even where Turkish
     * casing rules apply.
     */
    private static String toUpperPoiId(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return s.toUpperCase(Locale.ENGLISH);
    }

    /**
     * Static, so the flag is shared by every controller and stays set after destroy; in this class
     * it is only ever turned on, by enableInnerOptRecord.
     */
    public static boolean isInnerOptRecordEnabled() {
        return NaviController.innerOptRecordEnabled;
    }

    /**
     * This and the following sensor callbacks forward their readings to naviCore only while it
     * exists, adding the constant arguments shown and passing the timestamp last.
     */
    @Override
    public final void onStatus(final int n, final float n2, final float n3, final float n4, final long n5) {
        if (this.naviCore != null) {
            this.naviCore.setOrientation(4, n, n2, n3, n4, n5);
        }
    }

    @Override
    public final void onMotion(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7, final long n8) {
        if (this.naviCore != null) {
            this.naviCore.setGyro(4, n, n2, n3, n4, n5, n6, n7, 40, n8);
        }
    }

    @Override
    public final void onAltitude(final double n, final long n2) {
        if (this.naviCore != null) {
            this.naviCore.setCompass(n, n2);
        }
    }

    @Override
    public final void onPressure(final float n, final int n2, final long n3) {
        if (this.naviCore != null) {
            this.naviCore.setLight(n, n2, n3);
        }
    }

    @Override
    public final void onInertial(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final long n7) {
        if (this.naviCore != null) {
            this.naviCore.setAcce3D(4, n, n2, n3, n4, n5, n6, 40, n7);
        }
    }

    @Override
    public final void onMagnetic(final float n, final float n2, final float n3, final long n4) {
        if (this.naviCore != null) {
            this.naviCore.setMagnetic(4, 40, n, n2, n3, n4);
        }
    }

    /**
     * Builds the engine config from resource paths, device details and SDK directories, creates
     * naviCore and routeManager, and initialises the engine with routeManager. A failed init,
     * including a missing native library, does not stop construction: message 34 instead of 32 is
     * posted 150 ms later and the remaining setup still runs. Any other exception skips all later
     * steps and is only reported, leaving later fields such as networkReceiver or locationSource
     * null.
     */
    public NaviController(final Context context) {
        try {
            this.context = context.getApplicationContext();
            this.eventHandler = MainThread2.getInstance();
            String androidid = com.amap.api.col._3nsl.mj.getDeviceId(this.context);
            // An empty device id is replaced by a fixed placeholder, so the config always has a
            // value.
            if (TextUtils.isEmpty(androidid)) {
                androidid = "00000000";
            }
            GLMapEngine.InitParam initParam = AeUtil.initResource(this.context);

            final InitConfig initConfig = new InitConfig();
            initConfig.rootPath = initParam.mRootPath;
            initConfig.configFilePath = "/sdcard/amap/GNaviConfig.xml";
            initConfig.configFileContent = initParam.mConfigContent;
            initConfig.dataFilePath = initParam.mOfflineDataPath;
            initConfig.p3dCrossPath = initParam.mP3dCrossPath;
            initConfig.deviceID = androidid;
            initConfig.userCode = "An_AMapLBS_ADR";
            initConfig.password = com.amap.api.col._3nsl.SdkUtil.decode("YbWFwbGJzMjAxNg==");
            initConfig.userBatch = "0";
            initConfig.naviPath = com.amap.api.col._3nsl.NaviUiUtil.getSdkDir(this.context, "navipath");
            initConfig.cachePath = com.amap.api.col._3nsl.NaviUiUtil.getSdkDir(this.context, "cache");
            initConfig.resPath = com.amap.api.col._3nsl.NaviUiUtil.getSdkDir(this.context, "res");
            initConfig.appKey = com.amap.api.col._3nsl.ApiKeyUtil.getApiKey(this.context);
            initConfig.sdkVersion = "10.0.700";
            initConfig.motorUserCode = "An_AMapLBS_Moto_ADR";
            initConfig.motorPassword = "An_AMapLBS_Moto_ADR";
            initConfig.model = Build.MODEL;
            initConfig.systemVersion = Build.VERSION.RELEASE;
            initConfig.brand = Build.BRAND;

            // horusAssets资源路径配置
            initConfig.horusAssetsPath = context.getFilesDir().getAbsolutePath() + File.separator + "horusAssets" + File.separator;

            this.naviCore = new AMapNaviCoreManager();
            this.routeManager = new NaviPathManager(this.context, this);
            boolean b;
            try {
                b = this.naviCore.init(initConfig, this.routeManager);
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                unsatisfiedLinkError.toString();
                b = false;
            }
            // Sends the default speed of 60 so the engine and the field agree from the start.
            this.naviCore.setEmulatorNaviSpeed(this.emulatorNaviSpeed);
            AMapNaviCoreManager.setTheAppInForeground(true);
            // The init outcome is posted with a 150 ms delay rather than at once.
            this.eventHandler.sendEmptyMessageDelayed((b ? 32 : 34), 150L);
            AeUtil.initResource(this.context);
            this.networkReceiver = new NetworkStateReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Registered here and unregistered in destroy; the filter only admits connectivity
            // change broadcasts.
            this.context.registerReceiver(this.networkReceiver, intentFilter);
            (this.locationSource = LocationSource.create(this.context)).setListener(this);
            this.locationSource.start();
            // Read once here; updatePushState uses it to decide whether bearingProvider stays
            // enabled in push state 1.
            this.carNetworkLocate = PreferenceStore.getBoolean(this.context, "car_network_locate_cache", false);
            final PacketBuilder packetBuilder = new PacketBuilder(this.context, "navi", "10.0.700", "O005");
            final JSONObject jsonObject = new JSONObject();
            // The uploaded record carries '1' or '0' depending on whether the engine init
            // succeeded.
            jsonObject.put("amap_navi_load", b ? "1" : "0");
            jsonObject.put("amap_navi_type", "0");
            packetBuilder.setBody(jsonObject.toString());
            LogUploader.uploadRecord(packetBuilder, this.context);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "constructor");
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Hands network responses back to the engine unchanged; they are dropped if naviCore is null.
     */
    public final void networkCallback(final int n, final int n2, final byte[] array, final String s, final byte[] array2) {
        if (this.naviCore != null) {
            this.naviCore.networkCallback(n, n2, array, s, array2);
        }
    }

    /**
     * Converts a location fix into the engine's LocationInfo, with n equal to 2 marking the
     * coordinates as encrypted. Only type 1 fixes keep speed and bearing, with sourType 0 and
     * subSourType 0. Every other fix gets speed and course -1, sourType 1, and subSourType 2 for
     * type 5, 3 for type 6, else -999. Example: a type 6 fix with detail '12#x' gives subSourType
     * 3. A null fix throws inside the try and is only reported.
     */
    public final void updateGpsInfo(final int n, final AMapLocation aMapLocation) {
        int subSourType = -999;
        try {
            String s = "unknown";
            if (this.naviCore != null) {
                final LocationInfo locationInfo = new LocationInfo();
                locationInfo.lat = aMapLocation.getLatitude();
                locationInfo.lon = aMapLocation.getLongitude();
                locationInfo.accuracy = aMapLocation.getAccuracy();
                locationInfo.alt = (float) aMapLocation.getAltitude();
                final String locationDetail = aMapLocation.getLocationDetail();
                int sourType = 0;
                if (locationDetail != null) {
                    // Only the text before the first '#' is used; with no detail s stays 'unknown'
                    // and matches nothing.
                    final String[] split = locationDetail.split("#");
                    if (split != null && split.length > 0) {
                        s = split[0];
                    }
                }
                locationInfo.isEncrypted = n == 2;
                float bearing = -1.0f;
                float speed;
                if (aMapLocation.getLocationType() == 1) {
                    speed = aMapLocation.getSpeed();
                    bearing = aMapLocation.getBearing();
                    subSourType = 0;
                }
                else {
                    // The '-5' detail check runs first, so it wins over the type 5 and type 6
                    // checks.
                    if ("-5".equals(s.trim())) {
                        subSourType = -5;
                    }
                    else if (aMapLocation.getLocationType() == 5) {
                        subSourType = 2;
                    }
                    else if (aMapLocation.getLocationType() == 6) {
                        subSourType = 3;
                    }
                    sourType = 1;
                    speed = -1.0f;
                }
                locationInfo.course = bearing;
                locationInfo.speed = speed;
                locationInfo.sourType = sourType;
                locationInfo.subSourType = subSourType;
                this.naviCore.setGpsInfo(locationInfo);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "sgi");
        }
    }

    /**
     * Skips the call when any of the three strings is null or empty; engine errors are reported,
     * not thrown.
     */
    public final void configXmlElementAttrib(final int n, final String s, final String s2, final String s3) {
        if (this.naviCore == null || TextUtils.isEmpty(s) || TextUtils.isEmpty(s2) || TextUtils.isEmpty(s3)) {
            return;
        }
        try {
            this.naviCore.configXMLElementAttrib(n, s, s2, s3);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviCore", "configXMLElementAttrib");
        }
    }

    /**
     * Applies each entry through configXmlElementAttrib, so an entry with an empty key or value is
     * skipped on its own while the rest still apply.
     */
    public final void configXmlElementAttribs(final int n, final String s, final Map<String, String> map) {
        if (this.naviCore == null || map == null || map.size() <= 0) {
            return;
        }
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            if (entry != null) {
                this.configXmlElementAttrib(n, s, entry.getKey(), entry.getValue());
            }
        }
    }

    public final void setCalRouteRestriction(final int n, final boolean b, final int n2) {
        if (this.naviCore != null) {
            this.naviCore.setCalRouteRestriction(n, b, n2);
        }
    }

    public final void setEscortInfo(final long n) {
        if (this.naviCore != null) {
            this.naviCore.setEscortInfo(n);
        }
    }

    public final void setLocNmeaInfo(final long n, final String s) {
        if (this.naviCore != null) {
            this.naviCore.setLocNmeaInfo(n, s);
        }
    }

    /**
     * Listeners are kept by eventHandler, the same handler that receives the messages posted by
     * callbackErrorResult, startNavi and stopNavi.
     */
    public final void addNaviListener(final AMapNaviListener aMapNaviListener) {
        this.eventHandler.addListener(aMapNaviListener);
    }

    public final void setNetWorkProxy(final AMapNaviNetWorkProxy netWorkProxy) {
        if (netWorkProxy != null) {
            this.netWorkProxy = netWorkProxy;
        }
    }

    public final void addAimlessModeListener(final AimlessModeListener aimlessModeListener) {
        this.eventHandler.addListener(aimlessModeListener);
    }

    public final void addParallelRoadListener(final ParallelRoadListener parallelRoadListener) {
        this.eventHandler.addListener(parallelRoadListener);
    }

    /**
     * The stored preference 'online_car_hailing_able', default true, can veto the request: when it
     * is false the engine gets NONE whatever type was asked for.
     */
    public final void setOnlineCarHailingType(final AMapNaviOnlineCarHailingType aMapNaviOnlineCarHailingType) {
        AMapNaviOnlineCarHailingType amapNaviOnlineCarHailingType = aMapNaviOnlineCarHailingType;
        if (!PreferenceStore.getBoolean(this.context, "online_car_hailing_able", true)) {
            amapNaviOnlineCarHailingType = AMapNaviOnlineCarHailingType.NONE;
        }
        if (this.naviCore != null) {
            this.naviCore.setOnlineCarHailingType(amapNaviOnlineCarHailingType.getValue());
        }
    }

    /**
     * A null car info is ignored and the previous one kept; otherwise it is stored and sent to the
     * engine together with its restriction flag for ETA.
     */
    public final void setCarInfo(final AMapCarInfo carInfo) {
        if (carInfo == null) {
            return;
        }
        this.carInfo = carInfo;
        if (this.naviCore != null) {
            this.naviCore.setVehicleInfo(carInfo);
            this.naviCore.setETARestriction(carInfo.isRestriction());
        }
    }

    public final void playCustomTts(final SoundInfo soundInfo) {
        if (this.naviCore != null) {
            this.naviCore.playCustomTTS(soundInfo);
        }
    }

    public final void setBearingProvider(final BearingProvider bearingProvider) {
        this.bearingProvider = bearingProvider;
    }

    public final void setOnlineCarHailingXml(final String s) {
        if (this.naviCore != null) {
            this.naviCore.setOnlineCarHailingXML(s);
        }
    }

    public final void setTmcEnable(final boolean b) {
        if (this.naviCore != null) {
            this.naviCore.setTMCEnable(b);
        }
    }

    public final void setInnerCloudControlConfig(final boolean b, final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6, final boolean b7, final boolean b8, final boolean b9) {
        if (this.naviCore != null) {
            this.naviCore.setInnerCloudControlConfig(b, b2, b3, b4, b5, b6, b7, b8, b9);
        }
    }

    /**
     * Clears earlier routes from routeManager, even if the start then fails, and passes the mode
     * minus one, so mode 1 reaches the engine as 0. Only a successful start sets naviMode, which
     * then gates route calculations, and posts message 26 with the mode.
     */
    public final boolean startNavi(final int i) {
        boolean startNavi = false;
        try {
            if (this.routeManager != null) {
                this.routeManager.clearRoutes();
            }
            if (this.naviCore != null) {
                startNavi = this.naviCore.startNavi(i - 1);
            }
            if (startNavi) {
                this.naviMode = i;
                if (this.eventHandler != null) {
                    this.eventHandler.obtainMessage(26, i).sendToTarget();
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "startNavi");
        }
        return startNavi;
    }

    /**
     * Sets routeTypeCode from the main path's route type with the same mapping as toRouteTypeCode
     * (1 to 0, 2 to 2, 3 to 1, 4 to 3); other values keep the current code. The code changes
     * before the engine call, so it stays changed even if the start fails. On success the group
     * goes to routeManager, and naviMode and message 26 follow as in startNavi.
     */
    public final boolean startNaviWithPath(final int i, final AMapNaviPathGroup aMapNaviPathGroup) {
        boolean startNaviWithPath = false;
        try {
            switch (aMapNaviPathGroup.getMainPath().getRouteType()) {
                case 1: {
                    this.routeTypeCode = 0;
                    break;
                }
                case 2: {
                    this.routeTypeCode = 2;
                    break;
                }
                case 3: {
                    this.routeTypeCode = 1;
                    break;
                }
                case 4: {
                    this.routeTypeCode = 3;
                    break;
                }
            }
            if (this.routeManager != null) {
                this.routeManager.clearRoutes();
            }
            if (this.naviCore != null) {
                // The engine receives the path group by its native pointer, and the mode shifted
                // down by one as in startNavi.
                startNaviWithPath = this.naviCore.startNaviWithPath(i - 1, aMapNaviPathGroup.getNativePtr());
            }
            if (startNaviWithPath) {
                this.routeManager.setPathGroup(aMapNaviPathGroup);
                this.naviMode = i;
                if (this.eventHandler != null) {
                    this.eventHandler.obtainMessage(26, i).sendToTarget();
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "startNaviWithPath");
        }
        return startNaviWithPath;
    }

    /**
     * Returns false when naviCore is missing or the engine call throws.
     */
    public final boolean deleteCustomXmlElementAttrib(final int n, final String s, final String s2) {
        boolean delateCustomXMLElementAttrib = false;
        if (this.naviCore == null) {
            return false;
        }
        try {
            delateCustomXMLElementAttrib = this.naviCore.delateCustomXMLElementAttrib(n, s, s2);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviCore", "delateCustomXMLElementAttrib");
        }
        return delateCustomXMLElementAttrib;
    }

    /**
     * Returns true as soon as the request is queued on SdkWorker; the answer reaches
     * amapNaviRestrictAreaInfoListener through a RestrictAreaCallback, and a failure in the task
     * is only printed.
     */
    public final boolean getRestrictAreaInfo(final AMapNaviPath aMapNaviPath, final AMapNaviRestrictAreaInfoListener amapNaviRestrictAreaInfoListener) {
        com.amap.api.col._3nsl.SdkWorker.getInstance().execute(new com.amap.api.col._3nsl.SdkTask() {
            @Override
            public final void runTask() {
                try {
                    NaviController.this.naviCore.getRestrictareaInfo(aMapNaviPath, new RestrictAreaCallback(NaviController.this.context, amapNaviRestrictAreaInfoListener));
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
        return true;
    }

    /**
     * Travel route with no explicit start: passes a null start with b false, so only the end is
     * required.
     */
    public final boolean calculateTravelRoute(final NaviLatLng naviLatLng, final int travelType) {
        return this.calculateTravelRouteByLatLng(null, naviLatLng, travelType, false);
    }

    /**
     * Requires both points; a null start yields code 3 and a null end code 6.
     */
    public final boolean calculateTravelRouteWithStart(final NaviLatLng naviLatLng, final NaviLatLng naviLatLng2, final int travelType) {
        return this.calculateTravelRouteByLatLng(naviLatLng, naviLatLng2, travelType, true);
    }

    /**
     * POI-based travel route without way points; n is passed as the strategy and n2 as the travel
     * type, matching calculateTravelRouteInternal's parameter order.
     */
    public final boolean calculateTravelRouteByPoi(final NaviPoi naviPoi, final NaviPoi naviPoi2, final int n, final int n2) {
        return this.calculateTravelRouteInternal(naviPoi, null, naviPoi2, n, n2);
    }

    /**
     * A missing start is allowed when the start POI is null or has neither a coordinate nor a POI
     * id. Returns true regardless, since the work is asynchronous and failures arrive through
     * eventHandler.
     */
    public final boolean calculateDriveRouteByPoi(final NaviPoi naviPoi, final NaviPoi naviPoi2, final List<NaviPoi> list, final int n) {
        try {
            this.calculateDriveRouteInternal(naviPoi, naviPoi2, list, n, null, (naviPoi == null || (naviPoi.getCoordinate() == null && TextUtils.isEmpty(naviPoi.getPoiId()))));
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "calculateDriveRoute by NaviPoi");
        }
        return true;
    }

    /**
     * Calculates a route separately from the current request: it neither checks naviMode nor
     * writes the shared request fields, so there is no staleness check and concurrent calls all
     * reach the engine. The outcome goes to amapNaviIndependentRouteListener through
     * RouteCalcListener, while resolution failures are still posted to eventHandler by
     * callbackErrorResult. Returns true once queued.
     */
    public final boolean calculateIndependentRoute(final NaviPoi naviPoi, final NaviPoi naviPoi2, final List<NaviPoi> list, final int travelType, final int strategy, final AMapNaviIndependentRouteListener amapNaviIndependentRouteListener) {
        final boolean b = naviPoi == null || (naviPoi.getCoordinate() == null && TextUtils.isEmpty(naviPoi.getPoiId()));
        com.amap.api.col._3nsl.SdkWorker.getInstance().execute(new com.amap.api.col._3nsl.SdkTask() {
            @Override
            public final void runTask() {
                try {
                    AMapCalcRouteResult amapCalcRouteResult = NaviController.this.searchUncachedPois(naviPoi, naviPoi2, list);
                    final PoiItem endItem = NaviController.this.getEndPoiItem(naviPoi2);
                    if (endItem == null) {
                        if (amapCalcRouteResult == null) {
                            (amapCalcRouteResult = new AMapCalcRouteResult(6)).setErrorDescription("\u7ec8\u70b9\u9519\u8bef");
                        }
                        NaviController.this.callbackErrorResult(amapCalcRouteResult);
                        return;
                    }
                    final PoiItem startItem = NaviController.this.getStartPoiItem(naviPoi);
                    float resolveDirection = 0.1111f;
                    if (startItem != null) {
                        resolveDirection = NaviController.this.resolveDirection(new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
                                startItem.getLatLonPoint().getLongitude()), naviPoi.getDirection());
                    }
                    else {
                        // b为true时允许不传起点
                        if (!b) {
                            if (amapCalcRouteResult == null) {
                                (amapCalcRouteResult = new AMapCalcRouteResult(3)).setErrorDescription("\u8d77\u70b9\u9519\u8bef");
                            }
                            NaviController.this.callbackErrorResult(amapCalcRouteResult);
                            return;
                        }
                    }
                    final List<PoiItem> wayItems = NaviController.this.getWayPoiItems(list);
                    RouteConfig.setRouteType(travelType);
                    final CorePoiInfo corePoiInfo = buildCorePoiInfo(startItem, resolveDirection);
                    final CorePoiInfo corePoiInfo2 = buildCorePoiInfo(endItem, 0.1111f);
                    final ArrayList<CorePoiInfo> wayInfos = new ArrayList<CorePoiInfo>();
                    // wayItems comes from getWayPoiItems, which never returns null and has already
                    // capped it at 16.
                    final Iterator<PoiItem> iterator = wayItems.iterator();
                    while (iterator.hasNext()) {
                        wayInfos.add(buildCorePoiInfo(iterator.next(), 0.1111f));
                    }
                    NaviController.this.naviCore.independentCalculateRoute(corePoiInfo, corePoiInfo2, wayInfos, travelType, strategy, new RouteCalcListener(NaviController.this.context, amapNaviIndependentRouteListener));
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    ErrorReporter.report(t, "A8C", "independentCalculateRoute");
                    final AMapCalcRouteResult amapCalcRouteResult2 = new AMapCalcRouteResult(19);
                    amapCalcRouteResult2.setErrorDescription("\u5f15\u64ce\u8fd4\u56de\u5931\u8d25");
                    NaviController.this.callbackErrorResult(amapCalcRouteResult2);
                }
            }
        });
        return true;
    }

    /**
     * Asynchronous POI-based travel calculation, refused with code 29 only while navigating with a
     * different route type. It records the request in the shared fields, leaving routeData and
     * routeJson as they were, and returns true once queued. On success routeTypeCode follows
     * travelType through toRouteTypeCode.
     */
    public final boolean calculateTravelRouteInternal(final NaviPoi startPoiItem, final List<NaviPoi> wayPoiItem, final NaviPoi endPoiItem, final int strategy, final int travelType) {
        if (-1 != this.naviMode && toRouteTypeCode(travelType) != this.routeTypeCode) {
            this.callbackErrorResult(new AMapCalcRouteResult(29));
            return false;
        }
        this.startPoi = startPoiItem;
        this.endPoi = endPoiItem;
        this.wayPoiList = wayPoiItem;
        this.strategy = strategy;
        com.amap.api.col._3nsl.SdkWorker.getInstance().execute(new com.amap.api.col._3nsl.SdkTask() {
            @Override
            public final void runTask() {
                try {
                    AMapCalcRouteResult searchUncachedPois = NaviController.this.searchUncachedPois(startPoiItem, endPoiItem, wayPoiItem);
                    final PoiItem endItem = NaviController.this.getEndPoiItem(endPoiItem);
                    // A missing end is reported with code 6, but with this method's own
                    // description text.
                    if (endItem == null) {
                        AMapCalcRouteResult amapCalcRouteResult = searchUncachedPois;
                        if (searchUncachedPois == null) {
                            amapCalcRouteResult = new AMapCalcRouteResult(6);
                            amapCalcRouteResult.setErrorDescription("\u7ec8\u70b9\u4e0d\u5728\u652f\u6301\u8303\u56f4\u5185");
                        }
                        NaviController.this.callbackErrorResult(amapCalcRouteResult);
                        return;
                    }
                    final PoiItem startItem = NaviController.this.getStartPoiItem(startPoiItem);
                    float resolveDirection = 0.1111f;
                    if (startItem != null) {
                        resolveDirection = NaviController.this.resolveDirection(new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
                                startItem.getLatLonPoint().getLongitude()), startPoiItem.getDirection());
                    }
                    else {
                        // 起点PoiId无效时回调错误，但仍继续算路
                        if (startPoiItem != null && !TextUtils.isEmpty(startPoiItem.getPoiId())) {
                            if (searchUncachedPois == null) {
                                (searchUncachedPois = new AMapCalcRouteResult(3)).setErrorDescription("\u8d77\u70b9\u4e0d\u5728\u652f\u6301\u8303\u56f4\u5185");
                            }
                            NaviController.this.callbackErrorResult(searchUncachedPois);
                        }
                        // Reset so the null start info carries no angle; a start without any POI
                        // id is simply left out without an error.
                        resolveDirection = 0.1111f;
                    }
                    // Staleness check without routeData or routeJson, since travel requests carry
                    // neither.
                    if (NaviController.this.startPoi == startPoiItem && NaviController.this.endPoi == endPoiItem
                            && NaviController.this.strategy == strategy && NaviController.this.wayPoiList == wayPoiItem) {
                        final CorePoiInfo corePoiInfo = buildCorePoiInfo(startItem, resolveDirection);
                        final CorePoiInfo corePoiInfo2 = buildCorePoiInfo(endItem, 0.1111f);
                        final List<PoiItem> wayItems = NaviController.this.getWayPoiItems(wayPoiItem);
                        final int n;
                        if (wayItems == null) {
                            n = 0;
                        }
                        else {
                            n = wayItems.size();
                        }
                        List<CorePoiInfo> list = null;
                        if (n > 0) {
                            list = new ArrayList<CorePoiInfo>();
                            // Way points are capped at 16 again during conversion, and an empty
                            // list is passed to the engine as null rather than as an empty list.
                            for (int i = 0; i < n && i < 16; ++i) {
                                list.add(buildCorePoiInfo(wayItems.get(i), 0.1111f));
                            }
                        }
                        // Exceptions from the engine call end in the catch below, which reports
                        // code 19.
                        if (NaviController.this.naviCore.calculateTravelRoute(travelType, corePoiInfo, list, corePoiInfo2, strategy)) {
                            NaviController.this.routeTypeCode = toRouteTypeCode(travelType);
                        }
                    }
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    ErrorReporter.report(t, "A8C", "calculateTravelRoute POI");
                    final AMapCalcRouteResult amapCalcRouteResult2 = new AMapCalcRouteResult(19);
                    amapCalcRouteResult2.setErrorDescription("\u5f15\u64ce\u8fd4\u56de\u5931\u8d25");
                    NaviController.this.callbackErrorResult(amapCalcRouteResult2);
                }
            }
        });
        return true;
    }

    /**
     * Builds NaviPoi objects from the id strings with the other constructor arguments null, and
     * requires a start (b false).
     */
    public final boolean calculateDriveRouteByPoiIds(final String s, final String s2, final List<String> list, final int n) {
        try {
            final NaviPoi start = new NaviPoi(null, null, s);
            final NaviPoi end = new NaviPoi(null, null, s2);
            final ArrayList<NaviPoi> list2 = new ArrayList<NaviPoi>();
            if (list != null && list.size() > 0) {
                final Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(new NaviPoi(null, null, iterator.next()));
                }
            }
            this.calculateDriveRouteInternal(start, end, list2, n, null, false);
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "calculateDriveRoute by poiId");
        }
        return true;
    }

    /**
     * Same as calculateDriveRouteByPoiIds but with no start: b is true, so the engine receives a
     * null start.
     */
    public final boolean calculateDriveRouteByPoiIdsNoStart(final String s, final List<String> list, final int n) {
        try {
            final NaviPoi end = new NaviPoi(null, null, s);
            final ArrayList<NaviPoi> list2 = new ArrayList<NaviPoi>();
            if (list != null && list.size() > 0) {
                final Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(new NaviPoi(null, null, iterator.next()));
                }
            }
            this.calculateDriveRouteInternal(null, end, list2, n, null, true);
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "calculateDriveRoute by poiId without start point");
        }
        return true;
    }

    /**
     * Synchronous drive calculation from coordinate lists, refused with code 29 while navigating a
     * non-drive route. A null or empty first list gives code 6. Its last point becomes the
     * engine's second argument while the first is null, and at most 16 points of list2 are passed
     * as way points. routeTypeCode becomes 0 on success.
     */
    public final boolean calculateDriveRouteMultiPoints(final List<NaviLatLng> list, final List<NaviLatLng> list2, final int travelType) {
        boolean b = false;
        try {
            if (-1 != this.naviMode && this.routeTypeCode != 0) {
                this.callbackErrorResult(new AMapCalcRouteResult(29));
                return false;
            }
            if (list == null || list.isEmpty()) {
                this.callbackErrorResult(new AMapCalcRouteResult(6));
                return false;
            }
            RouteConfig.setRouteType(travelType);
            // The one-element subList is just the last point; for [A, B, C] it is C.
            final CorePoiInfo startPoiInfo = buildCorePoiInfoFromLatLng(list.subList(list.size() - 1, list.size()).get(0), 0.1111f);
            final List<CorePoiInfo> list3 = new ArrayList<CorePoiInfo>();
            List<NaviLatLng> subList;
            if (list2 != null) {
                if (list2.size() > 16) {
                    subList = list2.subList(0, 16);
                }
                else {
                    subList = list2;
                }
                final Iterator<NaviLatLng> iterator = subList.iterator();
                while (iterator.hasNext()) {
                    list3.add(buildCorePoiInfoFromLatLng(iterator.next(), 0.1111f));
                }
            }
            if (this.naviCore != null) {
                b = this.naviCore.calculateDriveRoute(null, startPoiInfo, list3, travelType);
            }
            if (b) {
                this.routeTypeCode = 0;
            }
            return b;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "calculateDriveRoute with multi start and end points");
            return b;
        }
    }

    /**
     * Synchronous drive calculation from lists of start and end points, refused with code 29 while
     * navigating a non-drive route. A null or empty start list gives code 3, and a null or empty
     * end list code 6. The last point of each list becomes the start and end sent to the engine,
     * way points are capped at 16, and routeTypeCode becomes 0 on success.
     */
    public final boolean calculateDriveRouteMultiStartEnd(final List<NaviLatLng> list, final List<NaviLatLng> list2, final List<NaviLatLng> list3, final int travelType) {
        boolean b = false;
        try {
            if (-1 != this.naviMode && this.routeTypeCode != 0) {
                this.callbackErrorResult(new AMapCalcRouteResult(29));
                return false;
            }
            if (list == null || list.isEmpty()) {
                this.callbackErrorResult(new AMapCalcRouteResult(3));
                return false;
            }
            if (list2 == null || list2.isEmpty()) {
                this.callbackErrorResult(new AMapCalcRouteResult(6));
                return false;
            }
            RouteConfig.setRouteType(travelType);
            float startAngle = 0.1111f;
            // With two or more start points where the first two differ, the direction from the
            // first to the second becomes the start angle and resolveDirection returns it
            // unchanged. With one point or two equal points resolveDirection looks up a bearing
            // for the first point instead.
            if (list.size() > 1) {
                final LatLng latLng = new LatLng(list.get(0).getLatitude(), list.get(0).getLongitude());
                final LatLng latLng2 = new LatLng(list.get(1).getLatitude(), list.get(1).getLongitude());
                if (!latLng.equals(latLng2)) {
                    startAngle = com.amap.api.col._3nsl.NaviUiUtil.P(latLng, latLng2);
                }
            }
            final float resolveDirection = this.resolveDirection(list.get(0), startAngle);
            final CorePoiInfo startPoiInfo = buildCorePoiInfoFromLatLng(list.get(list.size() - 1), resolveDirection);
            final CorePoiInfo endPoiInfo = buildCorePoiInfoFromLatLng(list2.get(list2.size() - 1), 0.1111f);
            final ArrayList<CorePoiInfo> list4 = new ArrayList<CorePoiInfo>();
            List<NaviLatLng> subList;
            if (list3 != null) {
                if (list3.size() > 16) {
                    subList = list3.subList(0, 16);
                }
                else {
                    subList = list3;
                }
                final Iterator<NaviLatLng> iterator = subList.iterator();
                while (iterator.hasNext()) {
                    list4.add(buildCorePoiInfoFromLatLng(iterator.next(), 0.1111f));
                }
            }
            if (this.naviCore != null) {
                b = this.naviCore.calculateDriveRoute(startPoiInfo, endPoiInfo, list4, travelType);
            }
            if (b) {
                this.routeTypeCode = 0;
            }
            return b;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "calculateDriveRoute with multi start and end points");
            return b;
        }
    }

    /**
     * Returns true regardless; pushRouteWithJson does the queuing, and its failures are reported
     * through eventHandler.
     */
    public final boolean pushDriveRouteWithData(final JSONObject jsonObject, final NaviPoi naviPoi, final NaviPoi naviPoi2, final List<NaviPoi> list, final int n) {
        try {
            this.pushRouteWithJson(naviPoi, naviPoi2, list, n, jsonObject);
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "pushDriveRouteWithData");
        }
        return true;
    }

    /**
     * Pushes raw route bytes through calculateDriveRouteInternal, which requires a start here (b
     * false).
     */
    public final boolean pushDriveRouteWithBytes(final byte[] array, final NaviPoi naviPoi, final NaviPoi naviPoi2, final List<NaviPoi> list, final int n) {
        try {
            this.calculateDriveRouteInternal(naviPoi, naviPoi2, list, n, array, false);
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "pushDriveRouteWithData");
        }
        return true;
    }

    /**
     * Tears down in order: location source, network receiver, foreground flag, core manager
     * release, routeManager, engine (stopped, then destroyed), POI cache, and last eventHandler,
     * which is set to null. All steps share one try, so an Exception in an early step skips every
     * later one and is only printed.
     */
    public final void destroy() {
        try {
            this.locationSource.stop();
            this.context.unregisterReceiver(this.networkReceiver);
            AMapNaviCoreManager.setTheAppInForeground(false);
            NaviCoreManager.release();
            if (this.routeManager != null) {
                this.routeManager.release();
            }
            if (this.naviCore != null) {
                this.naviCore.stopNavi();
                this.naviCore.destroy();
            }
            if (this.poiItemCache != null) {
                this.poiItemCache.clear();
            }
            if (this.eventHandler != null) {
                this.eventHandler.release();
                this.eventHandler = null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Needs non-empty s and s2; a null s3 is sent as an empty string rather than skipping the
     * call.
     */
    public final void insertXmlElement(final int n, final String s, final String s2, final String s3) {
        if (this.naviCore == null || TextUtils.isEmpty(s) || TextUtils.isEmpty(s2)) {
            return;
        }
        try {
            String s4;
            if (s3 == null) {
                s4 = "";
            }
            else {
                s4 = s3;
            }
            this.naviCore.insertXMLElement(n, s, s2, s4);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviCore", "insertXMLElement");
        }
    }

    /**
     * Applies each entry through insertXmlElement, so a null value is inserted as an empty string.
     */
    public final void insertXmlElements(final int n, final String s, final Map<String, String> map) {
        if (this.naviCore == null || map == null || map.size() <= 0) {
            return;
        }
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            if (entry != null) {
                this.insertXmlElement(n, s, entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The only writer of lastUpdateTime in this class; updateTrafficStatus reads it but never sets
     * it, so the 10-second limit only works if callers keep this updated.
     */
    public final void setLastUpdateTime(final long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void removeNaviListener(final AMapNaviListener aMapNaviListener) {
        this.eventHandler.removeListener(aMapNaviListener);
    }

    public final void removeAimlessModeListener(final AimlessModeListener aimlessModeListener) {
        this.eventHandler.removeListener(aimlessModeListener);
    }

    public final void removeParallelRoadListener(final ParallelRoadListener parallelRoadListener) {
        this.eventHandler.removeListener(parallelRoadListener);
    }

    public final void setLabelId(final String labelId) {
        if (this.naviCore != null) {
            this.naviCore.setLabelId(labelId);
        }
    }

    public final void setTtsTrafficRadioOpen(final boolean ttsTrafficRadioIsOpen) {
        if (this.naviCore != null) {
            this.naviCore.setTTSTrafficRadioIsOpen(ttsTrafficRadioIsOpen);
        }
    }

    /**
     * Allowed only for drive routes (routeTypeCode 0); other route types give false without an
     * engine call, and the int parameter is reused to hold the 0 or 1 outcome.
     */
    public final boolean playTrManual(int playTRManual) {
        if (this.routeTypeCode != 0) {
            playTRManual = 0;
        }
        else {
            boolean b = false;
            if (this.naviCore != null) {
                b = this.naviCore.playTRManual(playTRManual);
            }
            playTRManual = (b ? 1 : 0);
        }
        return playTRManual != 0;
    }

    public final boolean deleteCustomXmlElement(final int n, final String s, final String s2) {
        boolean delateCustomXMLElement = false;
        if (this.naviCore == null) {
            return false;
        }
        try {
            delateCustomXMLElement = this.naviCore.delateCustomXMLElement(n, s, s2);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviCore", "delateCustomXMLElement");
        }
        return delateCustomXMLElement;
    }

    public final int getRouteTypeCode() {
        return this.routeTypeCode;
    }

    public final void changeNaviPathToMainPath(final long n) {
        if (this.naviCore != null) {
            this.naviCore.changeNaviPathToMainPath(n);
        }
    }

    public final void setExternalCloudControlConfig(final String externalCloudControlConfig) {
        if (this.naviCore != null) {
            this.naviCore.setExternalCloudControlConfig(externalCloudControlConfig);
        }
    }

    public final void setTtsCameraOpen(final boolean ttsCameraIsOpen) {
        if (this.naviCore != null) {
            this.naviCore.setTTSCameraIsOpen(ttsCameraIsOpen);
        }
    }

    /**
     * For drive routes it passes 12 when n equals the stored route type, and otherwise stores n
     * and passes 3; other route types use the travel recalculation. A false result also posts code
     * 19. Example: stored 5 and n 5 gives (5, 12); stored 5 and n 2 gives (2, 3). Returns false
     * without a report when naviCore is null.
     */
    public final boolean reCalculateRoute(final int n) {
        boolean b = false;
        try {
            if (this.naviCore == null) {
                b = false;
            }
            else {
                if (this.routeTypeCode == 0) {
                    int n2;
                    if (RouteConfig.getRouteType() == n) {
                        n2 = 12;
                    }
                    else {
                        RouteConfig.setRouteType(n);
                        n2 = 3;
                    }
                    b = this.naviCore.reCalculateDriveRoute(RouteConfig.getRouteType(), n2);
                }
                else {
                    b = this.naviCore.reCalculateTravelRoute();
                }
                if (!b) {
                    this.callbackErrorResult(new AMapCalcRouteResult(19));
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNavi", "reCalculateRoute");
        }
        return b;
    }

    public final int getNaviMode() {
        return this.naviMode;
    }

    /**
     * Clamps to 9..120 before storing and forwarding: 5 becomes 9, 200 becomes 120, and 60 passes
     * unchanged.
     */
    public final void setEmulatorNaviSpeed(int n) {
        if (n < 9) {
            n = 9;
        }
        else if (n > 120) {
            n = 120;
        }
        this.emulatorNaviSpeed = n;
        if (this.naviCore != null) {
            this.naviCore.setEmulatorNaviSpeed(n);
        }
    }

    public final void setSctxPassengerAudio(final String sCTXPassangerAdiu) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setSCTXPassangerAdiu(sCTXPassangerAdiu);
            }
            catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, "AMapNaviCore", "setSCTXPassangerAdiu");
            }
        }
    }

    public final void setKeepAliveFlag(final boolean keepAliveFlag) {
        this.keepAliveFlag = keepAliveFlag;
    }

    /**
     * Only clears the local mode; unlike stopNavi and resetCruiseMode, it neither tells the engine
     * nor posts a message.
     */
    public final void resetNaviMode() {
        this.naviMode = -1;
    }

    public final void setCpProduct(final String cpProduct) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setCPProduct(cpProduct);
            }
            catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, "AMapNaviCore", "setCPProduct");
            }
        }
    }

    public final void setMultiPathsNaviMode(final boolean multiPathsNaviMode) {
        if (this.naviCore != null) {
            this.naviCore.setMultiPathsNaviMode(multiPathsNaviMode);
        }
    }

    /**
     * Accepts n from 12 to 14 and passes n - 12, so 13 selects index 1; anything else returns
     * false without an engine call.
     */
    public final boolean selectRouteBeforeNavi(final int n) {
        boolean selectedRouteBeforeNavi = false;
        if (n - 12 < 0 || n - 12 > 2) {
            return false;
        }
        try {
            if (this.naviCore != null) {
                selectedRouteBeforeNavi = this.naviCore.selectedRouteBeforeNavi(n - 12);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "selectRoute");
        }
        return selectedRouteBeforeNavi;
    }

    public final void pauseNavi() {
        if (this.naviCore != null) {
            this.naviCore.pauseNavi();
        }
    }

    public final void setCpOrderId(final String cpOrderId) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setCPOrderId(cpOrderId);
            }
            catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, "AMapNaviCore", "setCPOrderId");
            }
        }
    }

    public final void setTruckMultiPathsNaviMode(final boolean truckMultiPathsNaviMode) {
        if (this.naviCore != null) {
            this.naviCore.setTruckMultiPathsNaviMode(truckMultiPathsNaviMode);
        }
    }

    /**
     * False when naviCore is null, otherwise the engine's answer.
     */
    public final boolean setBroadcastMode(final int n) {
        return this.naviCore != null && this.naviCore.setBroadcastMode(n);
    }

    /**
     * Unlike startNavi, this sets naviMode to 3 and posts message 26 with 3 whatever the engine
     * does, even without a core.
     */
    public final void setCruiseDetectedMode(final int n) {
        if (this.naviCore != null) {
            this.naviCore.setCruiseDetectedMode(n);
        }
        if (this.eventHandler != null) {
            this.eventHandler.obtainMessage(26, 3).sendToTarget();
        }
        this.naviMode = 3;
    }

    public final void setExtraInfoDataForTbt(final String extraInfoDataForTBT) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setExtraInfoDataForTBT(extraInfoDataForTBT);
            }
            catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, "AMapNaviCore", "setExtraInfoDataForTBT");
            }
        }
    }

    public final void setRequestGridCross(final boolean requestGridCross) {
        if (this.naviCore != null) {
            this.naviCore.setRequestGridCross(requestGridCross);
        }
    }

    /**
     * naviMode goes back to -1 and message 38 is posted only when the engine reports a successful
     * stop; otherwise the mode is kept.
     */
    public final boolean stopNavi() {
        boolean stopNavi = false;
        try {
            if (this.naviCore != null) {
                stopNavi = this.naviCore.stopNavi();
            }
            if (stopNavi) {
                this.naviMode = -1;
                if (this.eventHandler != null) {
                    this.eventHandler.obtainMessage(38).sendToTarget();
                }
            }
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "stopNavi");
        }
        return stopNavi;
    }

    public final void resumeNavi() {
        if (this.naviCore != null) {
            this.naviCore.resumeNavi();
        }
    }

    /**
     * Ignores a repeat of the current state. The new state is stored even when bearingProvider is
     * null, so a provider set later is not adjusted until the state changes again. State 1 enables
     * the provider only if carNetworkLocate is set; any other state enables it.
     */
    public final void updatePushState(final int n) {
        if (this.pushState == n) {
            return;
        }
        this.pushState = n;
        if (this.bearingProvider == null) {
            return;
        }
        if (this.pushState == 1) {
            this.bearingProvider.setEnabled(this.carNetworkLocate);
            return;
        }
        this.bearingProvider.setEnabled(true);
    }

    /**
     * Turns on internal recording, for the static flag and the engine, only when s equals the
     * decoded stored key; any other string does nothing.
     */
    public final void enableInnerOptRecord(final String s) {
        if (s.equals(com.amap.api.col._3nsl.SdkUtil.decode(this.encodedInnerOptKey))) {
            NaviController.innerOptRecordEnabled = true;
            this.naviCore.setInnerOptRecordEnable(true);
        }
    }

    public final void setExternalCloudControlEnable(final boolean externalCloudControlEnable) {
        if (this.naviCore != null) {
            this.naviCore.setExternalCloudControlEnable(externalCloudControlEnable);
        }
    }

    public final void switchParallelRoad(final int n) {
        if (this.naviCore != null) {
            this.naviCore.switchParallelRoad(n);
        }
    }

    /**
     * Enables the engine's traffic-signal feature only when s equals the decoded trafficSignalKey;
     * nothing in this class turns it off again.
     */
    public final void enableTrafficSignal(final String s) {
        if (s.equals(com.amap.api.col._3nsl.SdkUtil.decode(this.trafficSignalKey))) {
            this.naviCore.setTrafficSignalEnable(true);
        }
    }

    /**
     * The setting is static on the core manager class; the naviCore check only decides whether it
     * is applied.
     */
    public final void setServiceAreaDetailsEnable(final boolean serviceAreaDetailsEnable) {
        if (this.naviCore != null) {
            AMapNaviCoreManager.setServiceAreaDetailsEnable(serviceAreaDetailsEnable);
        }
    }

    public final boolean playNaviManual() {
        return this.naviCore != null && this.naviCore.playNaviManual();
    }

    public final Route getRoute(final int n) {
        if (this.naviCore != null) {
            return this.naviCore.getRoute(n);
        }
        return null;
    }

    /**
     * The chosen path's traffic statuses, or null when there is no chosen path or the lookup
     * throws.
     */
    public final List<AMapTrafficStatus> getTrafficStatuses2() {
        List<AMapTrafficStatus> trafficStatuses = null;
        try {
            if (this.getCurrentChosenNaviPath() != null) {
                trafficStatuses = this.getCurrentChosenNaviPath().getTrafficStatuses();
            }
        }
        catch (Throwable t) {
            ErrorReporter.report(t, "A8C", "getTrafficStatuses");
            t.printStackTrace();
        }
        return trafficStatuses;
    }

    /**
     * While naviCore is null the call is ignored and the local flag stays unchanged; otherwise the
     * flag is written under this object's lock before the engine is told.
     */
    public final void setShareBizScene(final boolean b) {
        if (this.naviCore == null) {
            return;
        }
        try {
            synchronized (this) {
                this.shareBizScene = b;
            }
            this.naviCore.setShareBizScene(b);
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviCore", "setShareBizScene");
        }
    }

    /**
     * Null when routeManager has no chosen path or the lookup throws.
     */
    public final AMapNaviPath getCurrentChosenNaviPath() {
        try {
            if (this.routeManager.getChosenPath() != null) {
                return this.routeManager.getChosenPath().amapNaviPath;
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getCurrentChosenNaviPath");
        }
        return null;
    }

    public final TravelRoute getTravelRoute(final int n) {
        if (this.naviCore != null) {
            return this.naviCore.getTravelRoute(n);
        }
        return null;
    }

    /**
     * Copies routeManager's paths into a new map under the same integer keys, keeping only each
     * NaviPath's amapNaviPath; on an error the entries copied so far are returned.
     */
    public final HashMap<Integer, AMapNaviPath> getMultipleNaviPathsCalculated() {
        final HashMap<Integer, AMapNaviPath> hashMap = new HashMap<Integer, AMapNaviPath>(3);
        try {
            for (final Map.Entry<?, ?> entry : this.routeManager.getPaths().entrySet()) {
                hashMap.put((Integer) entry.getKey(), ((NaviPath) entry.getValue()).amapNaviPath);
            }
            return hashMap;
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getMultipleNaviPathsCalculated");
            return hashMap;
        }
    }

    public final List<AMapNaviGuide> getNaviGuideList() {
        try {
            if (this.routeManager != null) {
                return this.routeManager.getGuideList();
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "getNaviGuideList");
        }
        return null;
    }

    /**
     * Counterpart to setCruiseDetectedMode: sends mode 0 to the engine, posts message 38 as
     * stopNavi does, and marks navigation as not running.
     */
    public final void resetCruiseMode() {
        if (this.naviCore != null) {
            this.naviCore.setCruiseDetectedMode(0);
        }
        if (this.eventHandler != null) {
            this.eventHandler.obtainMessage(38).sendToTarget();
        }
        this.naviMode = -1;
    }

    /**
     * Refreshes traffic through routeManager at most once per 10 seconds after lastUpdateTime,
     * which is set only through setLastUpdateTime. Example: last update at 1000 ms and now 8000 ms
     * gives a gap of 7000, skipped; at 12000 ms the refresh runs.
     */
    public final void updateTrafficStatus() {
        try {
            // 距上次刷新不足10秒时跳过
            if (System.currentTimeMillis() - this.lastUpdateTime < 10000L) {
                return;
            }
            if (this.routeManager != null) {
                this.routeManager.refreshTraffic();
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "A8C", "updateTrafficStatus");
        }
    }

    public final boolean getKeepAliveFlag() {
        return this.keepAliveFlag;
    }

    public final void refreshNaviRoute() {
        if (this.routeManager != null) {
            this.routeManager.refresh();
        }
    }

    /**
     * This and the two version getters below return null, and getPathCount returns 0, when
     * naviCore is missing.
     */
    public final String getRouteVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getRouteVersion();
        }
        return null;
    }

    public final String getRouteSdkVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getRouteSdkVersion();
        }
        return null;
    }

    public final String getPushDataNaviVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getPushDataNaviVersion();
        }
        return null;
    }

    public final int getPathCount() {
        if (this.naviCore != null) {
            return this.naviCore.getPathCount();
        }
        return 0;
    }

    public final AMapNaviNetWorkProxy getNetWorkProxy() {
        return this.netWorkProxy;
    }

    public final boolean isShareBizScene() {
        return this.shareBizScene;
    }

    /**
     * Maps a travel type to the routeTypeCode values used for gating: 1 to 0 (drive), 3 to 1, 2 to
     * 2, 4 to 3, and anything else to -1.
     */
    private static int toRouteTypeCode(final int n) {
        if (1 == n) {
            return 0;
        }
        if (3 == n) {
            return 1;
        }
        if (2 == n) {
            return 2;
        }
        if (4 == n) {
            return 3;
        }
        return -1;
    }
}
