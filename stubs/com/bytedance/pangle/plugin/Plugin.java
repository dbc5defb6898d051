// Stand-in for Pangle's plugin record: called members only.
package com.bytedance.pangle.plugin;

public class Plugin {
    private final int version;
    private final int apiVersionCode;

    public Plugin(int version, int apiVersionCode) {
        this.version = version;
        this.apiVersionCode = apiVersionCode;
    }

    public int getVersion() {
        return version;
    }

    public int getApiVersionCode() {
        return apiVersionCode;
    }
}
