package com.garleria.quakewarning;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the per-network ad-content readers (ParsedRequest, QuakeAdInfoProvider, AlertSourcePu, NewsParser):
 * holds the ad-type name, the bid and the network's ad object; getInfo asks the four builders in turn and keeps
 * the first content read. Missing from the first commit.
 */
public abstract class BaseAlertSource implements AdReflector {
    public static final RequestClient REQUEST_CLIENT = new RequestClient();
    private final String sourceName;
    private final AdConfig2 provider;
    private final Object rawPayload;
    /** The network name of the bid, reported as the content's type. */
    protected final String protocol;

    public BaseAlertSource(String sourceName, AdConfig2 provider, Object rawPayload) {
        this.sourceName = sourceName;
        this.provider = provider;
        this.rawPayload = rawPayload;
        this.protocol = provider != null ? provider.getName() : null;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final AdConfig2 getProvider() {
        return this.provider;
    }

    public final Object getRawPayload() {
        return this.rawPayload;
    }

    public abstract AdInfo2 buildPrimary() throws Exception;

    public abstract AdInfo2 buildSecondary() throws Exception;

    public abstract AdInfo2 buildTertiary() throws Exception;

    public abstract AdInfo2 buildChecked() throws Exception;

    @Override
    public AdInfo2 getInfo() {
        for (int i = 0; i < 4; i++) {
            try {
                AdInfo2 info = i == 0 ? buildChecked() : i == 1 ? buildPrimary() : i == 2 ? buildSecondary() : buildTertiary();
                if (info != null) {
                    return info;
                }
            } catch (Exception ignored) {
                // this builder doesn't fit the object; try the next
            }
        }
        return null;
    }

    /** Reflective reads of an ad object's members (a no-argument method of the name, else a field). */
    public static final class RequestClient {
        public <T> T getValue(Object target, String name, Class<T> type) {
            if (target == null || name == null) {
                return null;
            }
            try {
                for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                    for (Method m : c.getDeclaredMethods()) {
                        if (m.getName().equals(name) && m.getParameterCount() == 0) {
                            m.setAccessible(true);
                            Object v = m.invoke(target);
                            return type.isInstance(v) ? type.cast(v) : null;
                        }
                    }
                    for (Field f : c.getDeclaredFields()) {
                        if (f.getName().equals(name)) {
                            f.setAccessible(true);
                            Object v = f.get(target);
                            return type.isInstance(v) ? type.cast(v) : null;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        public JSONObject getJsonObject(Object target, String name) {
            Object value = getValue(target, name, Object.class);
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
            if (value instanceof String) {
                try {
                    return new JSONObject((String) value);
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }

        /** Text without HTML tags, entities for spaces and surrounding blanks. */
        public String cleanText(String text) {
            if (text == null) {
                return "";
            }
            return text.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        }
    }
}
