package com.garleria.quakewarning;

/**
 * Ad-content reader that BiddingFactory makes for one more network; missing from the first commit. The names of
 * the network object's members are hidden strings there, so it reads as AlertSourcePu does: what the bid carries.
 */
public final class NewsParser extends AlertSourcePu {
    public NewsParser(String sourceName, AdConfig2 provider, Object adObject) {
        super(sourceName, provider, adObject);
    }
}
