package com.garleria.quakewarning;

/** Told the channel text of a freshly fetched remote config (fetchQuakeInfo). */
public interface ChannelUpdateListener {
    void updateChannel(String text);
}
