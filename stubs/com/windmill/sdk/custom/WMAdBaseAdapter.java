// Stand-in for the WindMill SDK's custom-network adapter base: the called member only (whether its ad loaded).
package com.windmill.sdk.custom;

public abstract class WMAdBaseAdapter {
    private volatile boolean loadSuccess;

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    protected void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
    }
}
