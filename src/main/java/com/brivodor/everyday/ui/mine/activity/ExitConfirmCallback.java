/*
 * Zero-argument Kotlin function object given to the exit confirm dialog; invoking it calls logout
 * on the activity's view model through viewModelOf and returns Unit.
 */
package com.brivodor.everyday.ui.mine.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExitConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    final AccountManagerActivity activity;

    @Override
    public Unit invoke() {
        this.invokeLogout();
        return Unit.INSTANCE;
    }

    public final void invokeLogout() {
        AccountManagerActivity.viewModelOf(this.activity).logout();
    }

    ExitConfirmCallback(AccountManagerActivity activity) {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
        this.activity = activity;
    }
}
