/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: the "splash eye" follow-up ad handed to onSplashClosed
 * (the stand-in never makes one).
 */
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
