package com.garleria.quakewarning;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Kotlin's kotlin.text.Charsets under the name the callers use. */
public final class AppCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private AppCharsets() {
    }
}
