/*
 * A process-wide singleton that starts attribution tracking. start stores the application context
 * and may request a device ID asynchronously. It then registers a sticky-broadcast listener, wraps
 * the existing params delegate in a ParamsAppender, loads configuration and starts a Reporter. The
 * listener turns broadcast JSON carrying click_id into a TrackEvent through ClientInfo.track using
 * the stored context. That context is set before the listener is registered, and ParamsAppender
 * reads the same context through its outer reference.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.bytedance.ad.common.uaid.identity.UAIDDelegate;
import com.bytedance.ads.convert.broadcast.StickyBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertSdkManager {

    public static ConvertSdkManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class delays creation until the first getInstance call, and class initialisation
     * makes sure it happens once.
     */
    private static class SingletonHolder {
        private static final ConvertSdkManager instance = new ConvertSdkManager();
    }

    private final ClickListener clickListener = new ClickListener();
    private boolean uaidEnabled = true;
    Context context;
    private StickyBroadcastManager stickyManager;
    private Reporter reporter;

    public static String getClientId(Context context) {
        return ClientInfo.get(context).clientId;
    }

    /**
     * 初始化：注册粘性广播监听、追加公共参数，并启动配置加载与上报
     */
    public void start(Context context, StartConfig config) {
        lastStartTime = System.currentTimeMillis();
        // Storing the application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
        AppContextHolder.init(this.context);

        if (uaidEnabled) {
            //获取设备唯一ID
            UAIDDelegate.INSTANCE.getUAIDInfoAsync(this.context, null);
        }

        //监听粘性广播回传的点击信息
        if (stickyManager == null) {
            // The null check stops repeated start calls from registering a second listener. Later
            // calls still register a new params appender and create a new Reporter.
            stickyManager = new StickyBroadcastManager(this.context, clickListener);
            stickyManager.register();
        }
        AdSdk.register(new ParamsAppender(this, AdSdk.getDelegate(), config));
        new ConfigLoader(this.context, config).load();
        reporter = new Reporter(this.context, config, uaidEnabled);
        reporter.start();
    }

    private class ClickListener implements EventCallback {
        @Override
        public void onEvent(EventCallback.EventType type, String message) {
            switch (type) {
                case StickyBroadcast:
                    try {
                        // getString throws for a missing key, so a message that is not JSON or has
                        // no click_id is dropped without tracking.
                        JSONObject jsonObject = new JSONObject(message);
                        String clickId = jsonObject.getString("click_id");
                        ClientInfo.track(context, new TrackEvent(clickId, null, null, type));
                    } catch (JSONException je) {
                        // 解析失败时忽略
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * The wall-clock milliseconds of the latest start call, or -1 until start has run.
     */
    public static long lastStartTime = -1L;

}
