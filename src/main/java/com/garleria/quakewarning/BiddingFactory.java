/*
 * Builds bidding adapters and ad reflectors, some of which reach into a plugin-loaded SDK by
 * reflection. createReflector and createBidAdapter pick an implementation by matching a type
 * string. One type needs three things: a plugin class loader, a reflective loader described by the
 * static AdConfigMap (findPluginInfo), and an object of that loader's target class found in the ad
 * source's object graph. createAdapter and createAdapterHolder follow a similar path using another
 * part of the same kind of config entry. setConfig must run first, since every config lookup
 * returns null while config is null; all lookups share the static lastKey and cache fields.
 */
package com.garleria.quakewarning;

import com.bytedance.pangle.PluginClassLoader;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.windmill.sdk.custom.WMAdBaseAdapter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton factory for creating and managing ad instances
 */
public final class BiddingFactory {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single shared instance; every field below is static, so all callers see the same cache and
     * config state.
     */
    public static final BiddingFactory INSTANCE = new BiddingFactory();
    
    /**
     * Returned by findPluginInfo only when lastKey equals the requested key and this field is
     * non-null.
     */
    public static PluginInfo cachedPluginInfo;
    /**
     * Written after each search in findPluginClassLoader; while it is null, every call searches
     * the listener again.
     */
    public static PluginClassLoader cachedLoader;
    public static Adapter cachedAdapter;
    /**
     * Key of the latest lookup by findPluginInfo or createAdapter; both overwrite it, so
     * alternating calls with different keys defeat each other's cache test.
     */
    public static String lastKey = "";
    /**
     * Read by findPluginInfo and createAdapter; stays null until setConfig is called.
     */
    public static AdConfigMap config;
    
    public final void setConfig(AdConfigMap adMapConfig) {
        Intrinsics.checkNotNull(adMapConfig, StringDecoder.decode(new byte[]{}, new byte[]{}));
        config = adMapConfig;
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(config);
        
        // The result of hasValidConfigs doesn't block the assignment above, so the config is kept
        // either way and later lookups simply return null for keys it lacks.
        if (!adMapConfig.hasValidConfigs()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public final BiddingAdapter newWindmillAdapter(String name, String version, WMAdBaseAdapter adapter) {
        Intrinsics.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each non-null argument check throws NullPointerException before construction if a value
        // is null.
        return new WindmillAdapterImpl(name, version, adapter);
    }

    public final BiddingAdapter newBidAdapter(String name, String version, TTClientBidding bidListener, AdConfig2 config, int depth) {
        Intrinsics.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(bidListener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(config, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new BiddingAdLoader(name, version, bidListener, config);
    }

    public final AdReflector createReflector(String name, String version, AdConfig2 customAd, int depth, Object context) {
        Intrinsics.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(customAd, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // String switch on the ad type, dispatched by hash code
        int hashCode = version.hashCode();
        // The hash comparison narrows the case, then equals against the decoded constant confirms
        // it. A string whose hash collides but does not match falls through to the null return at
        // the end.
        if (hashCode != -995541405) {
            if (hashCode != 3432) {
                if (hashCode != 102199) {
                    if (hashCode == 93498907 && version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AlertSourcePu(name, customAd, context);
                    }
                } else if (version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new NewsParser(name, customAd, context);
                }
            } else if (version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new QuakeAdInfoProvider(name, customAd, context);
            }
        } else if (version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Here the plugin loader is the class loader of the source object's class, rather than
            // one found from a listener as in createBidAdapter. checkNotNull throws if that class
            // came from the bootstrap loader, which reports null.
            ClassLoader classLoader = customAd.getSource().getClass().getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // depth serves only as the config key suffix inside findPluginInfo, not as a search
            // depth.
            PluginInfo pluginInfo = findPluginInfo(classLoader, depth);
            if (pluginInfo == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            ReferenceFinder finder = ReferenceFinder.INSTANCE;
            Object targetObject = customAd.getSource();
            Class targetClass = pluginInfo.getTargetClass();
            Intrinsics.checkNotNull(targetClass);
            // Searches objects reachable from the source for instances of the target class, to
            // depth 2 on this path versus 5 in createBidAdapter; only the first match is used.
            List<Match> matches = ReferenceFinder.findByClassAndPredicate$default(finder, targetObject, targetClass, 2, false, false, false, null, 120, null);
            if (!matches.isEmpty()) {
                return new ParsedRequest(name, customAd, pluginInfo, matches.get(0).getValue());
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(version);
        return null;
    }

    public static ClassLoader findPluginClassLoaderDefaults(
            BiddingFactory factory,
            TTClientBidding listener,
            int searchDepth,
            int flags,
            Object context
    ) {
        // Flag bit 2 overrides the depth: flags 2 gives 2 & 2 = 2, so depth becomes 4, while flags
        // 1 leaves the passed depth unchanged.
        if ((flags & 2) != 0) {
            searchDepth = 4;
        }
        return factory.findPluginClassLoader(listener, searchDepth);
    }

    public final ClassLoader findPluginClassLoader(TTClientBidding listener, int searchDepth) {
        // Any earlier non-null result is reused regardless of the listener or depth passed now.
        if (cachedLoader != null) {
            return cachedLoader;
        }

        ReferenceFinder finder = ReferenceFinder.INSTANCE;
        // Walks the listener's references up to searchDepth looking for PluginClassLoader
        // instances.
        List classLoaderMatches = ReferenceFinder.findByClass$default(
                finder, 
                listener, 
                PluginClassLoader.class, 
                searchDepth, 
                true, 
                false, 
                false, 
                48,
                null
        );

        if (classLoaderMatches.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        PluginClassLoader result;
        try {
            Object lastMatch = null;
            Match match = (Match) classLoaderMatches.get(0);
            lastMatch = match != null ? match.getValue() : null;
            Intrinsics.checkNotNull(lastMatch);
            // The loader comes from the class of the first match's value, not from the match
            // itself. If that class was not loaded by a PluginClassLoader, the result is null.
            ClassLoader classLoader = lastMatch.getClass().getClassLoader();
            result = classLoader instanceof PluginClassLoader ? (PluginClassLoader) classLoader : null;
            // A null result is stored too, which leaves the cache empty so the next call searches
            // again.
            cachedLoader = result;
            return result;
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }

    public final AdReflector createBidAdapter(String adName, String adType, AdConfig2 config, Object context) {
        Intrinsics.checkNotNull(adName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(config, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // String switch on the ad type, dispatched by hash code
        int hashCode = adType.hashCode();
        if (hashCode != -995541405) {
            if (hashCode != 3432) {
                if (hashCode != 102199) {
                    if (hashCode == 93498907 && adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AlertSourcePu(adName, config, context);
                    }
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new NewsParser(adName, config, context);
                }
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new QuakeAdInfoProvider(adName, config, context);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ReferenceFinder finder = ReferenceFinder.INSTANCE;
            // The plugin version becomes the key suffix that findPluginInfo uses to look up
            // config.
            int searchDepth = finder.getPluginVersion();
            // This branch requires context to be the bidding listener: null throws here, and any
            // other type fails the cast below with ClassCastException.
            if (context == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TTClientBidding listener = (TTClientBidding) context;
            // Flags 2 forces a search depth of 4, so the 0 passed here has no effect.
            ClassLoader pluginLoader = findPluginClassLoaderDefaults(
                this,
                listener,
                0,
                2,
                null
            );

            if (pluginLoader == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(searchDepth);
                return null;
            }

            // Unlike createReflector, the loader used here is the one found through the listener,
            // not the source object's own class loader.
            PluginInfo pluginInfo = findPluginInfo(pluginLoader, searchDepth);
            if (pluginInfo == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            Object targetObject = config.getSource();
            Class targetClass = pluginInfo.getTargetClass();
            Intrinsics.checkNotNull(targetClass);

            // Searches the source's object graph for the target class to depth 5.
            List<Match> matches = ReferenceFinder.findByClassAndPredicate$default(
                finder,
                targetObject,
                targetClass,
                5,
                false,
                false,
                false,
                null,
                120,
                null
            );

            if (!matches.isEmpty()) {
                if (matches.size() > 1) {
                    new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(matches.size())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
                for (Match match : matches) {
                    new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(match.getDepth())
                        .append(' ')
                        .append(match.getValue().getClass().getName());
                }
                
                // When there are several matches, the first in the finder's returned order is
                // wrapped.
                return new ParsedRequest(adName, config, pluginInfo, matches.get(0).getValue());
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(adType);
        return null;
    }

    public final Adapter createAdapter(String adUnitId, TTClientBidding listener, int searchDepth) {
        // Check for cached adapter first
        String adapterKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + searchDepth;
        // A hit needs the key, the decoded prefix followed by searchDepth (depth 3 gives the
        // prefix plus "3"), to equal lastKey and a cached adapter to exist.
        if (Intrinsics.areEqual(lastKey, adapterKey) && cachedAdapter != null) {
            return cachedAdapter;
        }

        // lastKey is updated before any failure check, so even a failed lookup replaces the key
        // that findPluginInfo's cache test compares against.
        lastKey = adapterKey;

        // Find plugin classloader
        ClassLoader pluginClassLoader = findPluginClassLoaderDefaults(this, listener, 0, 2, null);

        // Without a plugin class loader the config is never consulted.
        if (pluginClassLoader == null) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        // Get class and method information from config
        Map<String, AdMapPair> configMap;
        AdMapPair adMapPair;
        // A null config, a null map or a missing key all collapse to null.
        AdMapPair adConfig = (config == null 
            || (configMap = config.getAdMapConfigs()) == null 
            || (adMapPair = configMap.get(adapterKey)) == null) 
            ? null 
            : adMapPair;
            
        if (adConfig == null) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        // Load and validate adapter
        SdkAdapter sdkAdapter = new SdkAdapter(
            pluginClassLoader,
            adConfig.getAdMap().getClassName(),
            adConfig.getAdMap().getMethodName()
        );

        // SdkAdapter is built from the AdMap part of the config entry, whereas findPluginInfo uses
        // the AdDetailsMap part. It is returned only if its class and method resolved in the
        // plugin loader.
        if (!sdkAdapter.isLoaded()) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adConfig.getAdMap().getClassName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(searchDepth)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(searchDepth);

        return sdkAdapter;
    }

    /**
     * Resolves a reflective loader for the config entry keyed by the decoded prefix plus
     * searchDepth. createReflector and createBidAdapter call it and pass their own class loaders.
     */
    public final PluginInfo findPluginInfo(ClassLoader classLoader, int searchDepth) {
        Intrinsics.checkNotNull(classLoader, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mapKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + searchDepth;

        // Check if we already have the info cached
        if (Intrinsics.areEqual(lastKey, mapKey) && cachedPluginInfo != null) {
            return cachedPluginInfo;
        }

        // Set before the lookup, so a miss still moves lastKey away from createAdapter's key.
        lastKey = mapKey;

        // Get map pair from config
        Map<String, AdMapPair> configMap;
        AdMapPair mapPair;
        // Config absent, map absent or key absent all give null here.
        AdMapPair adMapPair = (config == null 
            || (configMap = config.getAdMapConfigs()) == null 
            || (mapPair = configMap.get(mapKey)) == null) 
            ? null 
            : mapPair;

        if (adMapPair == null) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        // Create reflection loader
        ReflectionLoader loader = new ReflectionLoader(
            classLoader,
            adMapPair.getAdDetailsMap().getClassName(),
            adMapPair.getAdDetailsMap().getMethodName()
        );

        // isLoaded reports whether the named class and method were found in the given loader; if
        // not, the caller receives null.
        if (!loader.isLoaded()) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adMapPair.getAdDetailsMap().getClassName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        // The ReflectionLoader itself is returned as the PluginInfo, and its target class drives
        // the object search in the callers.
        return loader;
    }

    /**
     * adUnitId and listener must be non-null. The adapter is resolved through createAdapter, so
     * its lastKey and cache rules apply.
     */
    public final AdapterHolder createAdapterHolder(String adUnitId, TTClientBidding listener, int searchDepth) {
        Intrinsics.checkNotNull(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Adapter adapter = createAdapter(adUnitId, listener, searchDepth);
        if (adapter == null) {
            new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(searchDepth);
            return null;
        }

        // The holder pairs the unit id and listener with the resolved adapter; any failure
        // upstream returns null instead.
        return new BiddingProvider(adUnitId, listener, adapter);
    }
}
