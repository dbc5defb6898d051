// Stand-in for Pangle: type only (the class loader of Pangle's plugins, looked for by BiddingFactory).
package com.bytedance.pangle;

public class PluginClassLoader extends ClassLoader {
    public PluginClassLoader(ClassLoader parent) {
        super(parent);
    }
}
