// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): navigation settings holder.
package com.amap.api.navi;

public class NaviSetting {
    private int etaShowMode;
    private boolean screenAlwaysBright = true;
    private boolean filterShowCrossMessage;

    public int getEtaShowMode() { return etaShowMode; }
    public void setEtaShowMode(int mode) { this.etaShowMode = mode; }
    /**
     * Only stores the flag; the SDK keeps the screen on during navigation.
     */
    public void setScreenAlwaysBright(boolean bright) { this.screenAlwaysBright = bright; }
    public boolean isScreenAlwaysBright() { return screenAlwaysBright; }
    public void SetFilterShowCrossMessageStatus(boolean filter) { this.filterShowCrossMessage = filter; }
}
