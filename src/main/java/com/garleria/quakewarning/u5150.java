package com.garleria.quakewarning;

/** Kotlin's DefaultConstructorMarker under an odd name: a parameter type that is always passed null. */
public final class u5150 {
    private u5150() {
    }
}
