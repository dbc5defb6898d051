// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): TTS playback listener.
package com.amap.api.navi;

public interface TTSPlayListener {
    void onPlayEnd(String text);
}
