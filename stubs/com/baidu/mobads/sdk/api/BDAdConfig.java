/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.BDAdConfig): the SDK start config builder.
 * Called members only.
 */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private final Map<String, String> extras;

    private BDAdConfig(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BDAdConfig build() {
            return new BDAdConfig(new HashMap<>(extras));
        }
    }
}
