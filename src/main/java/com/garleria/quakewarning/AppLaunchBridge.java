/*
 * Adapts the AppLauncher contract to the app's own singletons. open goes through openAlert, which
 * logs an error and stops on a null or empty name and otherwise hands the request to
 * AlertLauncher.showAlert. isActive reads AppStatus. checkAvailable starts a LaunchCheckLambda on
 * the IO dispatcher inside the process lifecycle scope, so the callback is called from that
 * coroutine rather than from this method.
 */
package com.garleria.quakewarning;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 提供打开告警、状态查询和引擎检查的桥接实现。
 */
public final class AppLaunchBridge implements AppLauncher {

    @Override
    public void open(Context context, String name, Boolean flag) {
        // The Boolean flag is unboxed for openAlert's boolean parameter, so a null flag throws
        // NullPointerException before openAlert runs.
        openAlert(context, name, flag);
    }

    @Override
    public boolean isActive() {
        return AppStatus.INSTANCE.isActive();
    }

    @Override
    public void checkAvailable(String name, ResultCallback<Boolean> callback) {
        Intrinsics.checkNotNullParameter(name,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The process lifecycle owner outlives every activity, so the check keeps running when the
        // screen that asked for it closes.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 在进程生命周期作用域中启动查询协程
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LaunchCheckLambda(name, callback, null));
    }

    public void openAlert(Context context, String name, boolean flag) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null and empty names both end here, so showAlert never receives a blank name.
        if (name == null || name.length() == 0) {
            Logger.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlertLauncher.INSTANCE.showAlert(context, name, flag);
    }
}
