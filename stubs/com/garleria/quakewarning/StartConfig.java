/*
 * Stand-in for the ByteDance conversion/app-log SDK's start config (the SDK's classes sit in the app package):
 * the app id and channel the SDK was loaded with (AdSdk's loader fills them in on load).
 */
package com.garleria.quakewarning;

public class StartConfig {
    public String appId;
    public String channel;
}
