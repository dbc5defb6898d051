/*
 * Supplies a shared function object that does nothing when invoked.
 */
package com.garleria.quakewarning

// 一个空的无参数lambda函数
object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // 什么都不做
    }
}
