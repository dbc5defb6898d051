/*
 * Adapts the ad SDK's interstitial listener events onto an AdLoadCallback: load success, play
 * start, click and close are logged and forwarded as onSuccess, onShown, onClicked and onClosed. A
 * load error also maps to onClosed, while play end and play error are swallowed.
 */
package com.garleria.quakewarning;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.models.AdInfo;

public final class InterstitialListenerAdapter implements WMInterstitialAdListener {
  /**
   * Set once in the constructor without a null check, so a null callback fails on the first
   * forwarded event.
   */
  public final AdLoadCallback adLoadCallback;

  public InterstitialListenerAdapter(AdLoadCallback adLoadCallback) {
    this.adLoadCallback = adLoadCallback;
  }

  @Override
  public void onInterstitialAdClicked(AdInfo adInfo) {
    Log2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.adLoadCallback.onClicked();
  }

  @Override
  public void onInterstitialAdPlayEnd(AdInfo adInfo) {
  }

  /**
   * A play error reaches no callback, so the caller gets neither onClosed nor onShown for it.
   */
  @Override
  public void onInterstitialAdPlayError(WindMillError error, String placementId) {
  }

  @Override
  public void onInterstitialAdClosed(AdInfo adInfo) {
    Log2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.adLoadCallback.onClosed();
  }

  @Override
  public void onInterstitialAdLoadError(WindMillError error, String error2) {
    // Load failures are reported as onClosed, without logging, so the callback cannot tell them
    // from a user closing the ad; both error arguments are dropped.
    this.adLoadCallback.onClosed();
  }

  @Override
  public void onInterstitialAdLoadSuccess(String placementId) {
    Log2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.adLoadCallback.onSuccess();
  }

  @Override
  public void onInterstitialAdPlayStart(AdInfo adInfo) {
    Log2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.adLoadCallback.onShown();
  }
}
