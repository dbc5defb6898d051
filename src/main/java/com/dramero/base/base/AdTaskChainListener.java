/*
 * Implementers receive an AdTaskType through onTask and a separate no-argument onTaskComplete
 * signal.
 */
package com.dramero.base.base;

public interface AdTaskChainListener {
    void onTask(AdTaskType adTaskType);

    void onTaskComplete();
}
