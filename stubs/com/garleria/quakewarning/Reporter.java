/* Stand-in for the ByteDance conversion SDK's reporter: records that it started (and whether with the UAID). */
package com.garleria.quakewarning;

import android.content.Context;

public final class Reporter {
    public static volatile boolean started;
    public static volatile boolean withUaid;
    private final boolean uaid;

    public Reporter(Context context, StartConfig config, boolean uaid) {
        this.uaid = uaid;
    }

    public void start() {
        started = true;
        withUaid = uaid;
    }
}
