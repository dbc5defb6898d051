/*
 * Bridges the AMapNavi navigation engine to an LbsNaviView and plays alert sounds. The constructor
 * registers this object on the engine singleton as both a navigation listener and a parallel-road
 * listener. Engine callbacks then forward location, route, service-area, notice, GPS and arrival
 * events to the view, and many callbacks are left empty. onPlayRing picks an asset for the ring
 * type, playSound lazily creates a SoundPool and a SoundLoader and starts an asynchronous load,
 * and the loader plays the sample once loading completes. release frees the pools and unregisters
 * both listeners.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.media.SoundPool;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;

import java.io.IOException;

public final class NaviVoiceListener implements MyNaviListener, ParallelRoadListener {
    private Context context;
    private LbsNaviView callback;
    private AMapNavi naviEngine;
    private SoundPool soundPool;
    /**
     * Holds the pool reported by the load-complete callback, so that release can free it.
     */
    private SoundPool loadedPool;
    private SoundLoader soundLoader;

    public NaviVoiceListener(Context context, LbsNaviView callback) {
        // Only the application context is stored, and it is used for asset loading.
        this.context = context.getApplicationContext();
        this.callback = callback;
        try {
            this.naviEngine = AMapNavi.getInstance(this.context);
            this.naviEngine.addAMapNaviListener(this);
            this.naviEngine.addParallelRoadListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call loads the asset again and plays it when loading finishes, so repeated rings add
     * new samples to the same pool. The pool allows up to 5 simultaneous streams on stream type 3
     * (AudioManager.STREAM_MUSIC).
     */
    private void playSound(Context context, String fileName) {
        try {
            if (this.soundPool == null) {
                this.soundPool = new SoundPool(5, 3, 5);
            }

            if (this.soundLoader == null) {
                this.soundLoader = new SoundLoader();
            }

            // The listener is attached before load so that the completion callback is not missed.
            this.soundPool.setOnLoadCompleteListener(this.soundLoader);
            this.soundLoader.load(context, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void release() {
        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }

        if (this.loadedPool != null) {
            this.loadedPool.release();
            this.loadedPool = null;
        }

        // Requires naviEngine to be non-null, meaning the constructor's getInstance call
        // succeeded.
        this.naviEngine.removeAMapNaviListener(this);
        this.naviEngine.removeParallelRoadListener(this);
        this.soundLoader = null;
    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        this.callback.updateSpeed(location);
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {
    }

    @Override
    public final void onStartNavi(int naviType) {
        this.callback.onNaviStart(naviType);
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // The map show mode is reset before the auto view is synced to the new route.
        this.callback.resetMapShowMode();
        this.callback.syncAutoViewRoute();
    }

    /**
     * The route-id and error-code overloads are ignored; only the AMapCalcRouteResult variants
     * update the view.
     */
    @Override
    public final void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        this.callback.syncAutoViewSuggest();
    }

    @Override
    public final void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfo) {
        this.callback.updateServiceAreas(serviceAreaInfo);
    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void hideModeCross() {
    }

    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        this.callback.updateParallelRoadStatus(status);
    }

    @Override
    public final void notifyParallelRoad(int status) {
    }

    @Override
    public final void onArrivedWayPoint(int waypointIndex) {
    }

    @Override
    public final void onArriveDestination() {
        this.callback.showArrivedEnd();
    }

    /**
     * Ending an emulated run shows the same arrival view as reaching the destination.
     */
    @Override
    public final void onEndEmulatorNavi() {
        this.callback.showArrivedEnd();
    }

    @Override
    public final void onGetNavigationText(int textType, String text) {
    }

    @Override
    public final void onGetNavigationText(String text) {
    }

    @Override
    public final void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public final void onGpsSignalWeak(boolean isWeak) {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo naviLocation) {
        this.callback.updateNaviInfo(naviLocation);
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] naviLocations) {
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviInfo) {
        this.callback.updateNotAvoidInfo(naviInfo);
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
        this.callback.showRouteNotify(notifyData);
    }

    @Override
    public final void onPlayRing(int ringType) {
        // Nothing plays when the route activity's global mute flag is set or the view is a custom
        // view. Ring types 102 and 103 share one sound, and unlisted types play nothing.
        if (!AmapRouteActivity.isMuteMode && !this.callback.isCustomView()) {
            switch (ringType) {
                case 1:
                    this.playSound(this.context, "ring/autoreroute.ogg");
                    break;
                case 100:
                    this.playSound(this.context, "ring/navi_warning.ogg");
                    break;
                case 101:
                    this.playSound(this.context, "ring/camera.ogg");
                    break;
                case 102:
                case 103:
                    this.playSound(this.context, "ring/edog_dingdong.mp3");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public final void onReCalculateRouteForYaw() {
    }

    @Override
    public final void onSelectRouteId(int routeId) {
        // The view stores the selected id offset by 12; for example, route id 0 is stored as 12.
        this.callback.routeId = routeId + 12;
    }

    @Override
    public final void onStopNavi() {
    }

    @Override
    public final void onSuggestChangePath(long newPathId, long oldPathId, int reason, String reasonText) {
        this.callback.onSuggestChangePath(newPathId, oldPathId, reason, reasonText);
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void onUpdateGpsSignalStrength(int signalStrength) {
        this.callback.updateGpsStatus(signalStrength);
    }

    @Override
    public final void onUpdateNaviPath() {
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo congestionInfo) {
    }

    @Override
    public final void showCross(AMapNaviCross naviCross) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] backgroundInfo, byte[] selectedInfo) {
    }

    @Override
    public final void showModeCross(AMapModelCross modelCross) {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat statistics) {
    }

    @Override
    public final void updateBackupPath(NaviPath[] naviPaths) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo camera1, AMapNaviCameraInfo camera2, int k) {
    }

    /**
     * Receives SoundPool load results and plays each loaded sample right away.
     */
    final class SoundLoader implements SoundPool.OnLoadCompleteListener {
        private int soundId;

        private SoundLoader() {
            this.soundId = -1;
        }

        public final void load(Context context, String fileName) {
            try {
                // Uses the outer soundPool, so playSound must create it first. A missing asset is
                // printed and nothing plays.
                this.soundId = NaviVoiceListener.this.soundPool.load(context.getAssets().openFd(fileName), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
            NaviVoiceListener.this.loadedPool = pool;
            // Plays at full left and right volume, with priority 1, no loop (0) and normal rate
            // 1.0.
            pool.play(sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }
}
