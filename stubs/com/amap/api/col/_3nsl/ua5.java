// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): an offline-map download item with its state objects (error, failed), its current state, its
// completion code and the download queue it belongs to.
package com.amap.api.col._3nsl;

import com.garleria.quakewarning.StateTask;

public class ua5 {
    /** The download queue; h() tells it the item's state changed. */
    public static class Queue {
        private int changes;

        public void h() { changes++; }
        public int getChanges() { return changes; }
    }

    public StateTask errorState;
    public StateTask failedState;
    private StateTask state;
    private int completeCode = -1;
    private int stops;
    private final Queue queue = new Queue();

    /** Stops the item's running download step. */
    public void stopDownload() { stops++; }
    /** Sets the current state. */
    public void setState(StateTask state) { this.state = state; }
    public StateTask getState() { return state; }
    public Queue getQueue() { return queue; }
    public void setCompleteCode(int code) { this.completeCode = code; }
    public int getCompleteCode() { return completeCode; }
}
