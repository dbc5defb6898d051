// Stand-in for the Kuaishou ad SDK: type only (BiddingAdLoader looks for objects of this class in an ad object graph).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
}
