// Stand-in for the Alipay SDK's dynamic config that LogUtils asks whether its compact log format is on
// (set by the host; off by default).
package com.garleria.quakewarning;

import android.content.Context;

public final class Config2 {
    private static final Config2 INSTANCE = new Config2();
    public volatile boolean enabled;

    public static Config2 getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        return enabled;
    }
}
