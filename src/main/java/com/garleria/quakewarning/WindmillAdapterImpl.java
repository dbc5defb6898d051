package com.garleria.quakewarning;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.windmill.sdk.custom.WMAdBaseAdapter;

import java.util.Collections;

/**
 * The network ad object behind a loaded WindMill custom adapter (EventMapper, through BiddingFactory): a Pangle
 * bidding ad held by the adapter when there is one, else the adapter itself. Missing from the first commit.
 */
public final class WindmillAdapterImpl implements BiddingAdapter {
    public final String adType;
    public final String platform;
    public final WMAdBaseAdapter adapter;

    public WindmillAdapterImpl(String adType, String platform, WMAdBaseAdapter adapter) {
        this.adType = adType;
        this.platform = platform;
        this.adapter = adapter;
    }

    @Override
    public Object getAdapter() {
        Object bidding = ReferenceFinder.INSTANCE.findFirstInstance(this.adapter,
                Collections.singletonList(TTClientBidding.class), 3);
        return bidding != null ? bidding : this.adapter;
    }
}
