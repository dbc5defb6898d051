package com.garleria.quakewarning;

/**
 * Ad-content reader that BiddingFactory makes for one more network; missing from the first commit, and the names
 * of the network object's members are hidden strings there, so it reports what the bid itself carries (source,
 * network, price, placement), without reading the network's ad object.
 */
public class AlertSourcePu extends BaseAlertSource {
    public AlertSourcePu(String sourceName, AdConfig2 provider, Object adObject) {
        super(sourceName, provider, adObject);
    }

    @Override
    public AdInfo2 buildPrimary() {
        AdConfig2 bid = getProvider();
        return new AdInfo2(getSourceName(), protocol, String.valueOf(bid.getPrice()), "", String.valueOf(bid.getSource()),
                bid.getName(), bid.getDescription(), "", new java.util.ArrayList<>(), new java.util.ArrayList<>(),
                new java.util.ArrayList<>(), "", "", false, false);
    }

    @Override
    public AdInfo2 buildSecondary() {
        return null;
    }

    @Override
    public AdInfo2 buildTertiary() {
        return null;
    }

    @Override
    public AdInfo2 buildChecked() {
        return null;
    }
}
