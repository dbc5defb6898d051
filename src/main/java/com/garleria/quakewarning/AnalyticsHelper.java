/*
 * Wraps the UMeng analytics SDK in two static steps: preInit passes the application and app key
 * early, and init later enables SDK logging, turns off ICCID, Wi-Fi MAC and IMSI collection,
 * initializes with the app key and channel as a phone device, and switches page tracking to
 * automatic.
 */
package com.garleria.quakewarning;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AnalyticsHelper {

    //preInit UMeng analytics
    public static void preInit(Application app) {
        UMConfigure.preInit(app, AlertHolder.getAppKey(), "");
    }

    //init UMeng analytics
    public static void init(Application app) {
        Log2.log(StringCipher.decode(new byte[]{}, new byte[]{}));
        UMConfigure.setLogEnabled(true);

        UMConfigure.enableIccidCollection(false);
        UMConfigure.enableWiFiMacCollection(false);
        UMConfigure.enableImsiCollection(false);

        UMConfigure.init(app,
                AlertHolder.getAppKey(), AlertHolder.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
