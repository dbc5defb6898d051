/*
 * Supplies interstitial listeners that forward SDK events to a given AdLoadCallback.
 */
package com.garleria.quakewarning;

import com.windmill.sdk.interstitial.WMInterstitialAdListener;

public final class InterstitialListenerFactory {
  public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final InterstitialListenerFactory INSTANCE = new InterstitialListenerFactory();

  /**
   * Each call makes a new adapter; nothing is cached or shared.
   */
  public static WMInterstitialAdListener createListener(AdLoadCallback adLoadCallback) {
    return new InterstitialListenerAdapter(adLoadCallback);
  }
}
