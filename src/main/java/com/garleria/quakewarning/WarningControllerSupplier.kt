/*
 * Singleton factory whose invoke builds a new WarningController on each call.
 */
package com.garleria.quakewarning

object WarningControllerSupplier : () -> WarningController {
    override fun invoke(): WarningController = WarningController()
}
