// Stand-in for the WindMill SDK's placement strategy (obfuscated name in its jar): the values of one network's
// placement that EventMapper turns into a models.AdInfo.
package com.windmill.sdk.strategy;

public class a_2 {
    public String placementId;
    public int networkId;
    public String networkName;
    public String networkPlacementId;
    public String eCPM;
}
