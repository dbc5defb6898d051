/*
 * Handles each dispatched request result on the shared worker pool. It sends the result only when
 * its session config exists, is not paused, and does not have the enter_background_not_send
 * preference set.
 */
package com.garleria.quakewarning;

public final class BackgroundSendGuard implements RequestDispatcher.Listener {

    @Override
    public void onResult(final PendingRequest result) {
        WorkerThreads.pool.execute(new Runnable() {
            @Override
            public void run() {
                RequestConfig config;
                // Results named getConfig get no config, so they are never sent from here.
                if (result.isNamed("getConfig")) {
                    config = null;
                } else {
                    config = result.session.config;
                }
                // sends unless the config blocks sending in the background
                if (config != null && !(config.paused
                        || config.prefs.getBoolean("enter_background_not_send", false))) {
                    result.send();
                }
            }
        });
    }
}
