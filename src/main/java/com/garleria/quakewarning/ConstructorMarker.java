package com.garleria.quakewarning;

/** Kotlin's DefaultConstructorMarker under the name the callers use: a parameter type that is always passed null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
