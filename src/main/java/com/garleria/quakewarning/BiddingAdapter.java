package com.garleria.quakewarning;

/** Gives the real ad object behind a bid (or null when none is found). */
public interface BiddingAdapter {
    Object getAdapter();
}
