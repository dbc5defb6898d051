package com.garleria.quakewarning;

import java.util.List;
import java.util.Map;

/**
 * Adapter over a Pangle plugin's ad class, by the remote reflection config (BiddingFactory.createAdapter).
 * Missing from the first commit; the config keys it reads are named after the Adapter members.
 */
public final class SdkAdapter extends ReflectionBase implements Adapter {
    public SdkAdapter(ClassLoader classLoader, String className, Map<String, ? extends List<ResourceEntry>> members) {
        super(classLoader, className, members);
    }

    private String text(Object ad, String key) {
        try {
            Object v = readProperty(ad, key);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Class<?> getAdClass() {
        return resolveClass();
    }

    @Override
    public String getTitle(Object ad) {
        return text(ad, "title");
    }

    @Override
    public String getDescription(Object ad) {
        return text(ad, "description");
    }

    @Override
    public String getImageUrl(Object ad) {
        return text(ad, "imageUrl");
    }

    @Override
    public String getIcon(Object ad) {
        return text(ad, "icon");
    }

    @Override
    public Double getPrice(Object ad) {
        try {
            Object v = readProperty(ad, "price");
            return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0.0 : Double.parseDouble(v.toString());
        } catch (Exception e) {
            return 0.0;
        }
    }
}
