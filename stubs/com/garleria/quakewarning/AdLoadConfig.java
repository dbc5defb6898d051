/*
 * Stand-in for the ByteDance app-log SDK's init config that AdManager builds (app id, channel and the play
 * options): it keeps what it is given.
 */
package com.garleria.quakewarning;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class AdLoadConfig {
    public final String appId;
    public final String channel;
    public int mode;
    public boolean muted;
    public boolean autoReplay;
    public boolean fullScreen;
    public boolean skipEnabled;
    public boolean autoPlay;
    public Supplier<String> sessionSupplier;
    public BiConsumer<String, Throwable> errorHandler;

    public AdLoadConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setMode(int mode) { this.mode = mode; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public void setAutoReplay(boolean autoReplay) { this.autoReplay = autoReplay; }
    public void setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; }
    public void setSkipEnabled(boolean skipEnabled) { this.skipEnabled = skipEnabled; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setSessionSupplier(Supplier<String> supplier) { this.sessionSupplier = supplier; }
    public void setErrorHandler(BiConsumer<String, Throwable> handler) { this.errorHandler = handler; }
}
