// Stand-in for Pangle (CSJ) openadsdk: type only (an ad object that takes part in client bidding).
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
}
