/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: the info of one filled ad. Called members only.
 */
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final int networkId;
    private final String userId;
    /** The SDK exposes the price both as a field and through geteCPM(). */
    public String eCPM;
    private String networkName;
    private String networkPlacementId;

    public AdInfo(String placementId, int networkId, String userId, String eCPM) {
        this.placementId = placementId;
        this.networkId = networkId;
        this.userId = userId;
        this.eCPM = eCPM;
    }

    /** The info of the ad a placement strategy filled. */
    public AdInfo(com.windmill.sdk.strategy.a_2 strategy) {
        this(strategy.placementId, strategy.networkId, null, strategy.eCPM);
        this.networkName = strategy.networkName;
        this.networkPlacementId = strategy.networkPlacementId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getUserId() {
        return userId;
    }

    public String geteCPM() {
        return eCPM;
    }
}
