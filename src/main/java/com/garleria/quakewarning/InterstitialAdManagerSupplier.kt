/*
 * Singleton factory whose invoke builds a new InterstitialAdManager on each call.
 */
package com.garleria.quakewarning

object InterstitialAdManagerSupplier : () -> InterstitialAdManager {
    override fun invoke(): InterstitialAdManager = InterstitialAdManager()
}
