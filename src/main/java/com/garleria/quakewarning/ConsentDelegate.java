/*
 * Routes consent saves, consent lookups and the enabled check to whichever ConsentProvider is
 * stored in the static delegate field, reached through the shared INSTANCE. Without a delegate,
 * saves are silently dropped.
 */
package com.garleria.quakewarning;

import android.content.Context;

/**
 * 单例，将调用转发给当前设置的委托实现。
 */
public final class ConsentDelegate implements ConsentProvider {
    public static final ConsentDelegate INSTANCE = new ConsentDelegate();

    /**
     * 当前设置的委托实现
     */
    public static ConsentProvider delegate;

    @Override
    public void saveConsent(Context context, String category, Boolean state) {
        // Reading the field once into a local means a delegate cleared between the null check and
        // the call cannot cause a NullPointerException.
        ConsentProvider current = delegate;
        if (current != null) {
            current.saveConsent(context, category, state);
        }
    }

    @Override
    public void fetchConsent(String category, ResultCallback<Boolean> callback) {
        ConsentProvider current = delegate;
        // 无委托实现时回调 false
        if (current == null) {
            callback.onSuccess(false);
            return;
        }
        current.fetchConsent(category, callback);
    }

    @Override
    public boolean isEnabled() {
        // 无委托实现时默认返回 true
        ConsentProvider current = delegate;
        return current != null ? current.isEnabled() : true;
    }
}
