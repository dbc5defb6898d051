// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the SDK's route/navigation activity.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;

public class AmapRouteActivity extends Activity {
    public static boolean isMuteMode = false;

    public void closeScr(Bundle bundle) {
        finish();
    }
}
