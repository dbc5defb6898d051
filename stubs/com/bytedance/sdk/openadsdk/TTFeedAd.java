// Stand-in for Pangle (CSJ) openadsdk: type only (AdBidLoader tells ad objects apart by it).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
