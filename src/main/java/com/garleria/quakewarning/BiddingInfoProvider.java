/*
 * Supplies bid info to the WindMill bidding Actor. When the advertiser bid map is present, it logs
 * the demand source and user flag and returns that same map; when the map is null, it returns
 * null.
 */
package com.garleria.quakewarning;

import com.windmill.xbid.Actor;

import java.util.Map;

public final class BiddingInfoProvider extends Actor.XBiddingInfo {

    @Override // com.windmill.xbid.Actor.XBiddingInfo
    public Map<String, String> getBidInfoFromYou(int sdkDemandSource, boolean isUserDidipa, Map<String, Object> strategyInfo, Map<String, String> advBidInfo) {
        if (advBidInfo != null) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkDemandSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + isUserDidipa);
            return advBidInfo;
        }
        return null;
    }
}
