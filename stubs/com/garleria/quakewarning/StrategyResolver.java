// Stand-in for a navigation-SDK internal that the first commit names in its own package: the drive
// strategy for the four route-preference switches, as the map SDK numbers its multi-route strategies
// (10 default, 12 avoid congestion, 13 avoid highways, 14 avoid tolls, 15 avoid highways and tolls,
// 16 avoid highways and congestion, 17 avoid tolls and congestion, 18 all three, 19 highways first,
// 20 highways first and avoid congestion). Highways first counts only when neither highways nor tolls
// are avoided.
package com.garleria.quakewarning;

public final class StrategyResolver {
    public static int strategyFromTabs(boolean avoidCongestion, boolean avoidCost, boolean avoidHighway, boolean highwayFirst) {
        if (highwayFirst && !avoidHighway && !avoidCost) return avoidCongestion ? 20 : 19;
        if (avoidHighway && avoidCost) return avoidCongestion ? 18 : 15;
        if (avoidHighway) return avoidCongestion ? 16 : 13;
        if (avoidCost) return avoidCongestion ? 17 : 14;
        return avoidCongestion ? 12 : 10;
    }
}
