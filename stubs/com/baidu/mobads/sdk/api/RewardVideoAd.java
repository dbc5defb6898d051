// Stand-in for the Baidu mobads SDK: type only (BiddingAdLoader looks for objects of this class in an ad object graph).
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {
}
