// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's event
// dispatcher on the main thread. It turns the controller's messages into listener callbacks:
// 26 navigation started (arg: type), 29 route error code, 41 route result (success when its error code is
// 0), 32/34 engine loaded/failed, 38 navigation stopped.
package com.garleria.quakewarning;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.model.AMapCalcRouteResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainThread2 extends Handler {
    private static MainThread2 instance;
    private final List<AMapNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    private final List<AimlessModeListener> aimlessListeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();

    private MainThread2() { super(Looper.getMainLooper()); }

    public static synchronized MainThread2 getInstance() {
        if (instance == null) instance = new MainThread2();
        return instance;
    }

    public static Handler getHandler() { return getInstance(); }

    public void addListener(AMapNaviListener l) { if (l != null && !naviListeners.contains(l)) naviListeners.add(l); }
    public void addListener(AimlessModeListener l) { if (l != null && !aimlessListeners.contains(l)) aimlessListeners.add(l); }
    public void addListener(ParallelRoadListener l) { if (l != null && !parallelRoadListeners.contains(l)) parallelRoadListeners.add(l); }
    public void removeListener(AMapNaviListener l) { naviListeners.remove(l); }
    public void removeListener(AimlessModeListener l) { aimlessListeners.remove(l); }
    public void removeListener(ParallelRoadListener l) { parallelRoadListeners.remove(l); }

    /** Drops the listeners and pending events. */
    public void release() {
        removeCallbacksAndMessages(null);
        naviListeners.clear();
        aimlessListeners.clear();
        parallelRoadListeners.clear();
    }

    @Override
    public void handleMessage(Message msg) {
        for (AMapNaviListener l : naviListeners) {
            switch (msg.what) {
                case 26: l.onStartNavi((Integer) msg.obj); break;
                case 29: l.onCalculateRouteFailure((Integer) msg.obj); break;
                case 32: l.onInitNaviSuccess(); break;
                case 34: l.onInitNaviFailure(); break;
                case 38: if (l instanceof MyNaviListener) ((MyNaviListener) l).onStopNavi(); break;
                case 41: {
                    AMapCalcRouteResult result = (AMapCalcRouteResult) msg.obj;
                    if (result.getErrorCode() == 0) l.onCalculateRouteSuccess(result);
                    else l.onCalculateRouteFailure(result);
                    break;
                }
                default: break;
            }
        }
    }
}
