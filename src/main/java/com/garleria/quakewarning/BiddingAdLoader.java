/*
 * Picks an ad object that has already been created for the configured ad type. It searches,
 * starting from adProvider.getSource(), for the first instance of one of a list of SDK ad classes.
 * Each per-network load method builds its class list from getAdType(), passes it to
 * ReferenceFinder.findFirstInstance, and returns the hit or null. The constructor hands adType and
 * bidding to the base class, and the methods read them back through getAdType and getBidding.
 */
package com.garleria.quakewarning;

import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances don't change after construction: both fields are final and set only in the
 * constructor.
 */
public final class BiddingAdLoader extends BaseBiddingLoader {
    public static final String defaultLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the single Companion created in the static initializer; Companion carries no state.
     */
    public static final Companion DEFAULT;

    public final TTClientBidding bidding;
    public final AdConfig2 adProvider;

    /**
     * The base constructor receives the arguments before the null checks run, because the super
     * call must come first. A null argument therefore fails in checkNotNullParameter only after
     * super has already run.
     */
    public BiddingAdLoader(String adType, String bidding, TTClientBidding clientBidding, AdConfig2 adProvider) {
        super(adType, bidding);
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bidding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clientBidding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adProvider, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.bidding = clientBidding;
        this.adProvider = adProvider;
    }


    /**
     * 百度广告竞价
     */
    @Override
    public Object loadBaiduAd() {
        // Every Baidu branch starts from these two shared classes and appends at most one type for
        // its ad type. A splash search, for example, looks for FullScreenVideoAd, ExpressAdData or
        // SplashAd.
        ArrayList list = new ArrayList();
        list.add(FullScreenVideoAd.class);
        list.add(ExpressAdData.class);

        Object result = null;
        String adType = getAdType();
        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(SplashAd.class);
            // The result is whatever findFirstInstance returns for this source and class list,
            // null when nothing matches. Every Baidu search passes 2 as the third argument.
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(RewardVideoAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(ExpressInterstitialAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This branch appends no class, so it searches only for the two shared types.
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // An ad type that matches no branch returns null without any search.
            result = null;
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdType());
        }
        return result;
    }

    @Override
    public Object loadAd() {
        // The base loader's result is returned as is, null included; the bidding comparison below
        // never replaces it.
        Object result = super.loadAd();
        if (!Intrinsics.areEqual(getBidding(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (result == null) {
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidding());
            }
        }
        return result;
    }

    /**
     * 优量汇广告竞价
     */
    @Override
    public Object loadGdtAd() {
        // Unlike the Baidu and Kuaishou lists, this one starts empty, so each branch searches for
        // exactly one class.
        ArrayList list = new ArrayList();
        Object result = null;
        String adType = getAdType();
        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(SplashAD.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(NativeExpressADView.class);
            // This is the only search in the method that passes 4 as the third argument; the other
            // three pass 2.
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 4);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(UnifiedInterstitialAD.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(RewardVideoAD.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 2);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // An unmatched ad type gives null, as in the Baidu method.
            result = null;
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdType());
        }
        return result;
    }


    /**
     * 快手平台广告竞价
     */
    @Override
    public Object loadKsAd() {
        // KsFullScreenVideoAd goes in first, so each branch searches for it alongside its own
        // type; every search here passes 3.
        ArrayList list = new ArrayList();
        list.add(KsFullScreenVideoAd.class);
        Object result = null;
        String adType = getAdType();
        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(KsRewardVideoAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 3);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(KsFeedAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 3);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(KsInterstitialAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 3);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(KsSplashScreenAd.class);
            result = ReferenceFinder.INSTANCE.findFirstInstance(adProvider.getSource(), list, 3);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            result = null;
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdType());
        }
        return result;
    }

    @Override
    public Object loadToutiaoAd() {
        // No search is made for this network: the method always returns null.
        return null;
    }

    static {
        Companion companion = new Companion(null);
        DEFAULT = companion;
    }

    /**
     * Has no fields or methods; its only instance is DEFAULT.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor; the static
         * initializer passes null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
