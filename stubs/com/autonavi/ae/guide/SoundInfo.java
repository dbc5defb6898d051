// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a custom
// TTS request (type only).
package com.autonavi.ae.guide;

public class SoundInfo {
}
