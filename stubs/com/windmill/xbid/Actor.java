/*
 * Stand-in for the WindMill (Sigmob ToBid) bidding hook com.windmill.xbid.Actor: keeps the registered bidding
 * info provider. Called members only.
 */
package com.windmill.xbid;

import java.util.Map;

public class Actor {
    public abstract static class XBiddingInfo {
        public abstract Map<String, String> getBidInfoFromYou(int sdkDemandSource, boolean isUserDidipa, Map<String, Object> strategyInfo, Map<String, String> advBidInfo);
    }

    private static final Actor INSTANCE = new Actor();
    private XBiddingInfo biddingInfo;

    public static Actor getInstance() {
        return INSTANCE;
    }

    public void registerBiddingInfo(XBiddingInfo info) {
        biddingInfo = info;
    }

    public XBiddingInfo getBiddingInfo() {
        return biddingInfo;
    }
}
