// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the navigation page's settings as the
// host set them when opening the page.
package com.amap.api.navi;

public class AmapNaviPage {
    private static final AmapNaviPage instance = new AmapNaviPage();
    private INaviInfoCallback callback;
    private AmapNaviType naviType = AmapNaviType.DRIVER;
    private int engineType;

    public static AmapNaviPage getInstance() { return instance; }

    public INaviInfoCallback getCallback() { return callback; }
    public void setCallback(INaviInfoCallback callback) { this.callback = callback; }
    public AmapNaviType getNaviType() { return naviType; }
    public void setNaviType(AmapNaviType naviType) { this.naviType = naviType; }
    public int getEngineType() { return engineType; }
    public boolean isDrawBackUpOverlay() { return true; }
    public boolean isSecondActionVisible() { return false; }
    public boolean isShowCrossImage() { return true; }
    public boolean isTrafficEnable() { return true; }
    public boolean showExitNaviDialog() { return true; }
}
