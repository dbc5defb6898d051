// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the navigation singleton. It keeps the
// registered listeners and the switches the first commit sets; there is no engine behind it, so it
// computes no route and sends no events by itself.
package com.amap.api.navi;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static AMapNavi instance;
    private final List<AMapNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private final NaviSetting naviSetting = new NaviSetting();
    private int naviType = 1;
    private boolean useInnerVoice;
    private boolean speaking;
    private boolean paused;
    private int emulatorSpeed = 60;
    private int parallelRoadRequest;
    private int recalculateStrategy = -1;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !naviListeners.contains(listener)) naviListeners.add(listener);
    }
    public void removeAMapNaviListener(AMapNaviListener listener) { naviListeners.remove(listener); }
    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (listener != null && !parallelRoadListeners.contains(listener)) parallelRoadListeners.add(listener);
    }
    public void removeParallelRoadListener(ParallelRoadListener listener) { parallelRoadListeners.remove(listener); }

    public int getNaviType() { return naviType; }
    public boolean getIsUseInnerVoice() { return useInnerVoice; }
    public void setUseInnerVoice(boolean use) { this.useInnerVoice = use; }
    /**
     * Speech and pause calls only set flags; the SDK starts or stops voice prompts and pauses or
     * resumes guidance.
     */
    public void startSpeak() { speaking = true; }
    public void stopSpeak() { speaking = false; }
    public void pauseNavi() { paused = true; }
    public void resumeNavi() { paused = false; }
    /**
     * Only records the strategy and always returns false; the SDK starts a route recalculation.
     */
    public boolean reCalculateRoute(int strategy) { recalculateStrategy = strategy; return false; }
    public void setEmulatorNaviSpeed(int speed) { this.emulatorSpeed = speed; }
    public void switchParallelRoad(int type) { this.parallelRoadRequest = type; }
    public boolean getServiceAreaDetailsEnable() { return false; }
    public NaviSetting getNaviSetting() { return naviSetting; }
}
