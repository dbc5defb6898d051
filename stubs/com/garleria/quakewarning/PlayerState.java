// Stand-in for a navigation-SDK internal that the first commit names in its own package: whether TTS is
// playing.
package com.garleria.quakewarning;

public final class PlayerState {
    public static boolean playing;
}
