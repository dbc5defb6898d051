// Stand-in for the vendor system-info service behind SystemInfoUtils (OAID SDK). The service is outside code:
// it is enabled only when the vendor's id service package is installed; the id comes only from that service.
package com.garleria.quakewarning;

import android.content.Context;

public final class SystemInfoProvider {
    private final boolean enabled;

    private SystemInfoProvider(boolean enabled) {
        this.enabled = enabled;
    }

    public static SystemInfoProvider getProvider(Context context) {
        boolean found = false;
        try {
            context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
            found = true;
        } catch (Exception ignored) {
        }
        return new SystemInfoProvider(found);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The id is handed out by the vendor service only; without a bound service there is none. */
    public String getInfo() {
        return null;
    }
}
