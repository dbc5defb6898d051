/*
 * Pulls the ad-network adapters that have finished loading out of a WindMill ad object by
 * reflection, ranks them by eCPM and turns them into AdInfo2 bid entries for external bidding.
 * collectBiddingAds drives the flow: it finds the ad's loader, reads its private adapter map and
 * each adapter's strategy field, sorts the results with EcpmComparator, and resolves each one
 * through getPlatformName and BiddingFactory. getAdTypeName and getValidCaches branch on the same
 * four WindMill ad classes. Any failure along the way gives null rather than a partial list.
 */
package com.garleria.quakewarning;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.windmill.sdk.custom.WMAdBaseAdapter;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.velbera.adcd.AdBidLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventMapper {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared stateless singleton; every method works only on its arguments.
     */
    public static final EventMapper INSTANCE = new EventMapper();

    /**
     * 按 eCPM 从高到低排序，无法解析的 eCPM 按 0 处理
     */
    public static final class EcpmComparator<T> implements Comparator<AdInfo> {
        @Override
        public int compare(AdInfo a, AdInfo b) {
            double ecpmB = 0.0;
            try {
                String ecpmStr = b.geteCPM();
                ecpmB = Double.parseDouble(ecpmStr);
            } catch (Throwable th) {
            }
            double ecpmA = 0.0;
            try {
                String ecpmStr = a.geteCPM();
                ecpmA = Double.parseDouble(ecpmStr);
            } catch (Throwable th) {
            }
            return ComparisonsKt.compareValues(Double.valueOf(ecpmB), Double.valueOf(ecpmA));
        }
    }

    /**
     * Its result is used both as a sentinel check and as the type key passed to BiddingFactory, so
     * the branch order must match getValidCaches.
     */
    public final String getAdTypeName(Object ad) {
        if (ad instanceof WMInterstitialAd) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (ad instanceof WMNativeAd) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (ad instanceof WMRewardAd) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (ad instanceof WMSplashAd) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * 获取广告的缓存信息
     */
    public final List<AdInfo> getValidCaches(Object ad) {
        // Any object outside the four WindMill ad classes gets null, which collectBiddingAds
        // treats as "nothing to collect".
        if (ad instanceof WMInterstitialAd) {
            return ((WMInterstitialAd) ad).checkValidAdCaches();
        } else if (ad instanceof WMNativeAd) {
            return ((WMNativeAd) ad).checkValidAdCaches();
        } else if (ad instanceof WMRewardAd) {
            return ((WMRewardAd) ad).checkValidAdCaches();
        } else if (ad instanceof WMSplashAd) {
            return ((WMSplashAd) ad).checkValidAdCaches();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }

    /**
     * 将 Adapter 和缓存收集成展示信息
     */
    public final List<AdInfo2> collectBiddingAds(Object adObj) {
        // The whole body sits in a catch of Throwable, so reflection errors, bad casts or an empty
        // cache list all end as a logged error and null.
        try {
            if (adObj == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }
            List<AdInfo2> result = new ArrayList<AdInfo2>();
            // 1) Loader
            Object loader = (adObj instanceof WMSplashAd)
                    ? AdReflector.HELPER.readField(adObj, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : AdReflector.HELPER.readField(adObj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (loader == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            // 2) ValidCaches
            List<AdInfo> validCaches = getValidCaches(adObj);
            if (validCaches == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            // 3) Adapters
            String adTypeName = getAdTypeName(adObj);
            // An ad type matching this fixed name has no bidding mapping, so collection stops
            // here.
            if (Intrinsics.areEqual(adTypeName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adObj.getClass().getName());
                return null;
            }

            Map<String, WMAdBaseAdapter> adapters;
            try {
                // The adapter map is read from the loader's private field on the SDK class
                // com.windmill.sdk.a.e, so this depends on that field's name. MapsKt.toMap takes a
                // snapshot, so later changes to the SDK's map don't affect this pass.
                Field adapersField = com.windmill.sdk.a.e.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapersField.setAccessible(true);
                Object v = adapersField.get(loader);
                @SuppressWarnings("unchecked")
                Map<String, WMAdBaseAdapter> tmp = (v instanceof Map) ? (Map<String, WMAdBaseAdapter>) v : null;
                adapters = (tmp != null) ? MapsKt.toMap(tmp) : MapsKt.emptyMap();
                if (adapters == null) {
                    adapters = MapsKt.emptyMap();
                }
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                adapters = MapsKt.emptyMap();
            }
            if (adapters.isEmpty()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            Field loadSugarField = null;
            try {
                // The field is resolved once before the loop and reused for every adapter; if it
                // can't be found, no entry can be built.
                loadSugarField = WMAdBaseAdapter.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadSugarField.setAccessible(true);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            // LinkedHashMap keeps the loader's own order among the loaded adapters, so entries
            // with equal eCPM keep that order after the stable sort.
            Map<String, WMAdBaseAdapter> successAdapters = new LinkedHashMap<>();
            for (Map.Entry<String, WMAdBaseAdapter> entry : adapters.entrySet()) {
                WMAdBaseAdapter adapter = entry.getValue();
                if (adapter.isLoadSuccess()) {
                    successAdapters.put(entry.getKey(), adapter);
                }
            }

            // 4) Loaded adapters
            List<WMAdBaseAdapter> strategyAdapters = CollectionsKt.toList(successAdapters.values());
            if (strategyAdapters.isEmpty()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            List<AdInfo> sorted = new ArrayList<AdInfo>();
            for (WMAdBaseAdapter obj : strategyAdapters) {
                // An adapter whose strategy field is still null is skipped instead of being
                // wrapped in an AdInfo.
                com.windmill.sdk.strategy.a_2 s = (com.windmill.sdk.strategy.a_2) loadSugarField.get(obj);
                if (s == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    continue;
                }
                sorted.add(new AdInfo(s));
            }

            if (sorted.isEmpty()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            sorted = CollectionsKt.sortedWith(sorted, new EcpmComparator<AdInfo>());
            AdInfo platformConfig0 = sorted.get(0);
            // get(0) throws on an empty cache list, and the outer catch turns that into null. A
            // mismatch between the top-ranked entry and the first cache only builds a message; it
            // doesn't stop collection.
            AdInfo cache0 = validCaches.get(0);
            if (!Intrinsics.areEqual(platformConfig0.getPlacementId(), cache0.getPlacementId())
                    || !Intrinsics.areEqual(platformConfig0.getNetworkPlacementId(), cache0.getNetworkPlacementId())) {
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(platformConfig0)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cache0);
            }


            for (int i = 0; i < sorted.size(); i++) {
                AdInfo platformConfig = sorted.get(i);
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(platformConfig);
                int networkId = platformConfig.getNetworkId();
                String networkPlacementId = platformConfig.getNetworkPlacementId();
                String ecpmStr = platformConfig.geteCPM();
                double ecpm = 0.0;
                try {
                    ecpm = Double.parseDouble(ecpmStr);
                } catch (Throwable th) {
                }
                // The key has the form "networkId:networkPlacementId", for example 16 and "abc"
                // give "16:abc". It is looked up in the full adapter map, not only in the loaded
                // subset.
                String adapterKey = networkId + ":" + networkPlacementId;
                String networkName = platformConfig.getNetworkName();

                // 映射外部 platformName
                String platformName = getPlatformName(platformConfig);
                // A network that getPlatformName can't map returns this name and is skipped.
                if (Intrinsics.areEqual(platformName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    continue;
                }

                WMAdBaseAdapter adapter = adapters.get(adapterKey);
                if (adapter == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    continue;
                }

                // 创建外部平台竞价适配器
                BiddingFactory biddingFactory = BiddingFactory.INSTANCE;
                Object exposeAdapter = biddingFactory.newWindmillAdapter(adTypeName, platformName, adapter).getAdapter();
                if (exposeAdapter == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    continue;
                }

                // 根据平台决定加载外部 Bid，结果为空时继续走通用竞价适配器
                if (Intrinsics.areEqual(platformName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Collection<AdInfo2> bids = AdBidLoader.INSTANCE.loadBids((TTClientBidding) exposeAdapter);
                    if (bids != null && !bids.isEmpty()) {
                        result.addAll(bids);
                        continue;
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The eCPM parsed above is passed on, with 0.0 when parsing failed, together with
                // the raw adapter and the network names.
                AdReflector value = biddingFactory.createBidAdapter(adTypeName, platformName, new AdConfig2(adapter, ecpm, networkName, networkPlacementId), exposeAdapter);

                AdInfo2 vi;
                if (value != null) {
                    vi = value.getInfo();
                } else {
                    vi = null;
                }

                if (vi != null) {
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(vi);
                    // Only sorted index 0 is flagged as highest. If the top entry was skipped
                    // earlier, or went through the AdBidLoader path, no entry in the result gets
                    // the flag.
                    if (i == 0) {
                        vi.setHighest(true);
                    }
                    result.add(vi);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            // An empty list is possible when every entry was skipped, which differs from the null
            // returned on errors.
            return result;
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
            return null;
        }
    }

    /**
     * 映射内部 networkId -> 外部平台名
     */
    public final String getPlatformName(AdInfo platformConfig) {
        // Computed before the switch so that the default branch can return it after logging the
        // unmapped config.
        String defaultName = StringDecoder.decode(new byte[]{}, new byte[]{});
        int networkId = platformConfig.getNetworkId();
        switch (networkId) {
            case 21:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
            // Network ids 13 and 22 map to the same platform name.
            case 22:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 16:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 19:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformConfig);
                return defaultName;
        }
    }

}
