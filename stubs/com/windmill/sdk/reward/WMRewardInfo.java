/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: the reward given for a watched video.
 */
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean reward;

    public WMRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
