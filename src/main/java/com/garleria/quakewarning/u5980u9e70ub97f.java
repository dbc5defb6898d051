package com.garleria.quakewarning;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under odd names: P = IO (background work), T诠뼼嵱촏鶠糍鬤 = Main, b䊌廊 = Main
 * (CountdownVideoActivity's countdown ticks, which set a TextView). */
public final class u5980u9e70ub97f {
    private u5980u9e70ub97f() {
    }

    public static CoroutineDispatcher P() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher T诠뼼嵱촏鶠糍鬤() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher b䊌廊() {
        return Dispatchers.getMain();
    }
}
