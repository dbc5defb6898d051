package com.garleria.quakewarning;

import java.util.List;

/** The bids found in an ad object, highest price first (AdapterHolder/AdAdapterHolder in the first commit). */
public interface AdapterHolder {
    List<AdConfig2> getAds();
}
