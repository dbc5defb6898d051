/*
 * Callback that does nothing when invoked, for any place needing a () -> Unit.
 */
package com.garleria.quakewarning

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
