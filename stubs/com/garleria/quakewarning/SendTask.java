// Stand-in for a navigation-SDK internal that the first commit names in its own package: the timing of a
// report upload (realtime flag, last upload time, batch size).
package com.garleria.quakewarning;

public class SendTask {
    private boolean realtime;
    private final FileStorage storage;
    private long timestamp;
    private final int intervalUs;
    private int batchSize;

    public SendTask(boolean realtime, FileStorage storage, long timestamp, int intervalUs) {
        this.realtime = realtime;
        this.storage = storage;
        this.timestamp = timestamp;
        this.intervalUs = intervalUs;
    }

    public void setRealtime(boolean realtime) { this.realtime = realtime; }
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        this.timestamp = System.currentTimeMillis();
    }
    public long getTimestamp() { return timestamp; }
}
