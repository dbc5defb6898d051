/*
 * Turns a bidding-capable ad from the ad SDK into a list of AdInfo2 records, one for each bid
 * source configured for that ad. loadBids works out the ad's kind with getAdTypeName, asks
 * BiddingFactory for an AdapterHolder and its AdConfig2 entries, maps each entry's name through
 * normalizeType, and builds an adapter and then a reflector for each one. Every reflector that
 * yields an AdInfo2 adds it to the result. cacheConfig parses JSON into an AdConfigMap and hands
 * it to BiddingFactory, so it has to run before loadBids for the factory to have that
 * configuration. Both Gson instances and the shared INSTANCE are created once, in the static
 * initializer.
 */
package com.velbera.adcd;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garleria.quakewarning.AdConfigMap;
import com.garleria.quakewarning.AdapterHolder;
import com.garleria.quakewarning.AdInfo2;
import com.garleria.quakewarning.AdReflector;
import com.garleria.quakewarning.AdConfig2;
import com.garleria.quakewarning.BiddingAdapter;
import com.garleria.quakewarning.BiddingFactory;
import com.garleria.quakewarning.Logger;
import com.garleria.quakewarning.ReferenceFinder;
import com.garleria.quakewarning.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final class used as a singleton through INSTANCE; loadBids calls normalizeType on INSTANCE
 * rather than on this.
 */
public final class AdBidLoader {

    /**
     * Tag passed to every Logger call in this class; it is decoded once when the class loads.
     */
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Shared instance, assigned in the static block before either Gson field is built.
     */
    public static final AdBidLoader INSTANCE;

    /**
     * Built with a factory that returns a new SerializingTypeAdapter for every type token it is
     * asked about, so this Gson never falls back to its built-in adapters for any type.
     */
    public static final Gson adaptedGson;
    /**
     * Plain Gson that cacheConfig uses to parse the configuration JSON.
     */
    public static final Gson gson;

    static {
        // INSTANCE is set first, so code that reaches it from the Gson setup below already sees a
        // non-null value.
        AdBidLoader adBidLoader = new AdBidLoader();
        INSTANCE = adBidLoader;
        // serializeSpecialFloatingPointValues lets NaN and Infinity be written rather than making
        // Gson throw.
        Gson create = new GsonBuilder()
                .registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                        return new SerializingTypeAdapter<>();
                    }
                })
                .serializeSpecialFloatingPointValues()
                .create();
        // Kotlin null check that throws with the decoded message if the builder returned null.
        Intrinsics.checkNotNull(
                create,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        adaptedGson = create;
        Gson create2 = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .create();
        Intrinsics.checkNotNull(
                create2,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        gson = create2;
    }

    /**
     * Maps a source name to one of five canonical names. A string whose hash matches a case but
     * which fails the equals check breaks out of the switch, just like an unknown name, and gets
     * the default value with a warning.
     */
    public String normalizeType(String type) {
        Intrinsics.checkNotNullParameter(
                type,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // Default result, decoded before the switch so that every fall-through path returns it.
        String aDTypeAd = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // Dispatch on the hash first, then confirm with equals
        switch (type.hashCode()) {
            case -1755923079:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
                break;
            case -995541405:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
                break;
            case 3432:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
                break;
            case 102199:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
                break;
            case 93498907:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
                break;
            default:
                break;
        }
        // Logs the unmatched input so that unknown source names can be seen in the logs.
        Logger.w(
                LOG_TAG,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + type
        );
        return aDTypeAd;
    }

    /**
     * Returns null on any early exit or on any thrown Throwable, and otherwise returns a list that
     * may be empty when every config is skipped. The finally block logs the elapsed time on each
     * of these paths.
     */
    public List<AdInfo2> loadBids(TTClientBidding ad) {
        Intrinsics.checkNotNullParameter(
                ad,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // Start time, read in the finally block to log how long the call took in milliseconds.
        long startAt = System.currentTimeMillis();
        try {
            Logger.d(
                    LOG_TAG,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );

            // A value of zero from getPluginVersion stops the load. Any other value is passed to
            // every BiddingFactory call below.
            int mediaId = ReferenceFinder.INSTANCE.getPluginVersion();
            // Counts the configs the loop has visited, not the records it has accepted.
            int index = 0;
            new StringBuilder().append(StringDecoder.decode(
                    new byte[]{34, -61, -27, 124, -66, -114, 15, -30, 61, -55, -14, 7, -75, -84, 16, -2, 53, -50, -90},
                    new byte[]{}
            )).append(mediaId);
            if (mediaId == 0) {
                StringDecoder.decode(
                        new byte[]{-31, 42, -82, 49, 1, 111, 86, 108, -32, 42, -77, 53, 1, 121, 64, 108, -24, 27, -74, 44,
                                3, 116, 2, 26, -29, 57, -87, 48, 11, 115, 76, 37, -11, 107, -22},
                        new byte[]{}
                );
                return null;
            }
            // The ad's kind decides which holder, adapter and reflector the factory makes. If the
            // kind equals the decoded marker compared here, the method returns null.
            String type = getAdTypeName(ad);
            if (Intrinsics.areEqual(type, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                StringDecoder.decode(
                        new byte[]{9, 31, -66, -78, -44, -54, 64, 18, 8, 31, -93, -74, -44, -36, 86, 18, 15, 26, -98, -93,
                                -63, -35, 90, 91, 29, 94, -97, -108, -6, -10, 53, 101, 32},
                        new byte[]{}
                );
                return null;
            }
            // A null holder or a null config list ends the call with null rather than with an
            // empty list.
            AdapterHolder holder = BiddingFactory.INSTANCE.createAdapterHolder(type, ad, mediaId);
            if (holder == null) {
                StringDecoder.decode(
                        new byte[]{-121, -55, 53, 95, -88, 124, 51, 21, -122, -55, 40, 91, -88, 106, 37, 21, -125, -38, 36,
                                86, -71, 107, 79, 92, -114, -52, 3, 82, -66, 122, 68, 84, -108, -53, 41, 118, -87, 65, 107,
                                95, -64, -38, 36, 67, -19, 96, 124, 89, -116},
                        new byte[]{-32, -88, 65, 55, -51, 14, 9, 53}
                );
                return null;
            }
            Iterable<AdConfig2> configs = holder.getAds();
            if (configs == null) {
                StringDecoder.decode(
                        new byte[]{-113, -83, -109, 57, -7, -78, 42, 126, -114, -83, -114, 61, -7, -92, 60, 126, -118, -87,
                                -108, 37, -52, -78, 121, 61, -115, -30, -122, 53, -45, -94, 122, 59, -117, -72, -57, 56, -17,
                                -32, 126, 43, -124, -96},
                        new byte[]{-24, -52, -25, 81, -100, -64, 16, 94}
                );
                return null;
            }
            // Records are added in the order the holder's configs are iterated.
            List<AdInfo2> infos = new ArrayList<AdInfo2>();
            for (AdConfig2 config : configs) {

                // The index goes up before any skip check. If the first config is skipped, no
                // record is marked first. For example, with configs A (skipped) and B (accepted),
                // B gets isFirst false.
                boolean isFirst = (index == 0);
                index++;
                // The source object is used only for its class name in the debug log below.
                Object adConfig = config.getSource();
                String key = config.getName();
                String from = INSTANCE.normalizeType(key);
                // Configs whose normalized name equals this decoded value are skipped before any
                // adapter is created.
                if (Intrinsics.areEqual(from, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    new StringBuilder().append(StringDecoder.decode(
                            new byte[]{60, 62, 59, -79, 55, -41, 75, 53, 62, 45, 61, -11, 114, -60, 21, 123, 15, 38, 63, -68,
                                    104},
                            new byte[]{91, 95, 79, -39, 82, -91, 113, 21}
                    )).append(from);
                    continue;
                }
                Logger.d(LOG_TAG, StringDecoder.decode(
                        new byte[]{-91, -38, 96, -27, -117, -23, -25, 88, -82, -38, 96, -21, -127, -23, -86, 18},
                        new byte[]{-62, -69, 20, -115, -18, -101, -57, 40}
                ) + key + StringDecoder.decode(
                        new byte[]{1, 15, -28, 73, -81, -53, -112, 15},
                        new byte[]{33, 110, -128, 29, -42, -69, -11, 53}
                ) + type + StringDecoder.decode(
                        new byte[]{2, -8, 99, -121, -53, 111, 27, -113, 24},
                        new byte[]{34, -103, 7, -23, -97, 22, 107, -22}
                ) + from + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{125, -105, -63, 11, -120, 10, -106, -110}
                ) + config.getDescription() + ' ' + adConfig.getClass().getName());
                // Built for each config that was not skipped. It can return null, which the next
                // step handles.
                BiddingAdapter biddingAdapter = BiddingFactory.INSTANCE.newBidAdapter(type, from, ad, config, mediaId);

                // For one normalized name the SDK ad object itself is reflected on. For all other
                // names the adapter's wrapped object is used, and a missing adapter gives null.
                Object adObj = Intrinsics.areEqual(from, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                        ? ad
                        : (biddingAdapter == null ? null : biddingAdapter.getAdapter());
                // With nothing to reflect on, this config adds no record.
                if (adObj == null) {
                    StringDecoder.decode(
                            new byte[]{-11, -124, 1, 88, -96, 30, 77, 26, -12, -124, 28, 92, -96, 8, 91, 26, -32, -128, 20,
                                    92, -124, 8, 56, 88, -8, -59, 28, 67, -27, 2, 2, 86, -2},
                            new byte[]{}
                    );
                    continue;
                }
                // The reflector reads an AdInfo2 out of adObj. Both the reflector and its info may
                // be null.
                AdReflector reflector = BiddingFactory.INSTANCE.createReflector(type, from, config, mediaId, adObj);
                if (reflector != null) {
                    AdInfo2 info = reflector.getInfo();
                    if (info != null) {
                        Logger.d(LOG_TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + info.getName() + " " + info.getType() + " " + info.getId() + " "
                                + info.getPrice() + " " + info.getCode() + " " + info.getSource());
                        // Only accepted records get the first flag. It was computed before any
                        // skip, so it reflects the config's position in the holder.
                        info.setFirst(isFirst);
                        infos.add(info);
                        continue;
                    }
                }
                // Reached when the reflector or its info is null, and the config then adds no
                // record.
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            // Callers get an empty list, not null, when every config was skipped.
            return infos;
        } catch (Throwable e) {
            // Any Throwable, including Errors raised during reflection, is swallowed here, and the
            // caller receives null.
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return null;
        } finally {
            // Runs after every return above, including the early null returns and the catch.
            Logger.d(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (System.currentTimeMillis() - startAt) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * The instanceof checks run in order and the first match wins. An ad matching none of the four
     * SDK types gets the final default name.
     */
    public String getAdTypeName(TTClientBidding ad) {
        if (ad instanceof CSJSplashAd) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (ad instanceof TTFeedAd) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (ad instanceof TTRewardVideoAd) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (ad instanceof TTFullScreenVideoAd) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        // Fallback name for bidding ads that are not any of the four checked types.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Replaces BiddingFactory's configuration from JSON. On any failure setConfig is not called,
     * so whatever configuration was set before stays in place.
     */
    public void cacheConfig(String jsonStr) {
        Intrinsics.checkNotNullParameter(
                jsonStr,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        try {
            // Gson returns null for empty input, and the check below then throws. The catch block
            // absorbs that like any other parse error.
            Object fromJson = gson.fromJson(jsonStr, AdConfigMap.class);
            Intrinsics.checkNotNull(
                    fromJson,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            AdConfigMap adConfig = (AdConfigMap) fromJson;
            // The parsed map is handed over directly. Later loadBids calls depend on it through
            // BiddingFactory.
            BiddingFactory.INSTANCE.setConfig(adConfig);
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        } catch (Throwable ignored) {
            // Malformed JSON, a null result and errors from setConfig all end here without
            // reaching the caller.
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }
}
