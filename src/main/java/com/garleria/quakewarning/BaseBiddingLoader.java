package com.garleria.quakewarning;

/**
 * Finds the real ad object behind a bid, per ad network (Baidu, GDT, Kuaishou, Pangle/Toutiao). Missing from
 * the first commit (BiddingAdLoader extends it). The network names are hidden strings there, so loadAd asks each
 * network's loader in turn and keeps the first object found.
 */
public abstract class BaseBiddingLoader implements BiddingAdapter {
    private final String adType;
    private final String bidding;

    public BaseBiddingLoader(String adType, String bidding) {
        this.adType = adType;
        this.bidding = bidding;
    }

    public final String getAdType() {
        return this.adType;
    }

    public final String getBidding() {
        return this.bidding;
    }

    public Object loadAd() {
        Object ad = loadBaiduAd();
        if (ad == null) {
            ad = loadGdtAd();
        }
        if (ad == null) {
            ad = loadKsAd();
        }
        if (ad == null) {
            ad = loadToutiaoAd();
        }
        return ad;
    }

    @Override
    public Object getAdapter() {
        return loadAd();
    }

    public abstract Object loadBaiduAd();

    public abstract Object loadGdtAd();

    public abstract Object loadKsAd();

    public abstract Object loadToutiaoAd();
}
