// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): connectivity broadcasts for the engine
// (which is absent, so they are received and dropped).
package com.amap.api.navi.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
