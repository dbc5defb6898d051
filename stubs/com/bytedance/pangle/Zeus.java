// Stand-in for Pangle's plugin framework (Zeus): called members only. Plugins are installed by the Pangle SDK,
// which is outside code; none is installed on this host.
package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

public final class Zeus {
    private Zeus() {
    }

    public static Plugin getPlugin(String packageName) {
        return null;
    }

    public static boolean isPluginInstalled(String packageName) {
        return false;
    }
}
