// Stand-in for the SDK's session-token holder that ApiClient clears.
package com.garleria.quakewarning;

import java.util.concurrent.atomic.AtomicReference;

public final class TokenHolder {
    public static final AtomicReference<String> token = new AtomicReference<>();

    private TokenHolder() {
    }
}
