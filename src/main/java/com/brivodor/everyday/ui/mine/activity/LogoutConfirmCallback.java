/*
 * Zero-argument Kotlin function object given to the logout confirm dialog; invoking it calls
 * cancelAccount on the activity's view model through viewModelOf and returns Unit.
 */
package com.brivodor.everyday.ui.mine.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LogoutConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    final AccountManagerActivity activity;

    @Override
    public Unit invoke() {
        this.invokeCancelAccount();
        return Unit.INSTANCE;
    }

    public final void invokeCancelAccount() {
        AccountManagerActivity.viewModelOf(this.activity).cancelAccount();
    }

    LogoutConfirmCallback(AccountManagerActivity activity) {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
        this.activity = activity;
    }
}
