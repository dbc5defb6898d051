package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garleria.quakewarning.ByteStrings;
import com.garleria.quakewarning.DefaultOnDestroy;
import com.garleria.quakewarning.DefaultOnStart;
import com.garleria.quakewarning.DefaultOnStop;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the DefaultLifecycleObserver interface to simplify the creation of
 * classes that perform actions in response to activity lifecycle events.
 * @param onDestroyAction Optional argument with the actions to perform when #onDestroy() is called
 * @param onStartAction Optional argument with the actions to perform when #onStart() is called
 * @param onStopAction Optional argument with the actions to perform when #onStop() is called
 */
public final class LifecycleActions implements DefaultLifecycleObserver {
    
    public final Function0<Unit> onDestroyAction;
    public final Function0<Unit> onStartAction;
    public final Function0<Unit> onStopAction;

    public LifecycleActions() {
        this(null, null, null, 7);
    }
    
    public LifecycleActions(
            Function0<Unit> onDestroyAction,
            Function0<Unit> onStartAction,
            Function0<Unit> onStopAction)
    {
        Intrinsics.checkNotNullParameter(onDestroyAction, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onStartAction, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onStopAction, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.onDestroyAction = onDestroyAction;
        this.onStartAction = onStartAction;
        this.onStopAction = onStopAction;
    }
    
    // Each set bit of defaultsMask replaces the matching action with its default
    public LifecycleActions(
            Function0 onDestroyAction, Function0 onStartAction, Function0 onStopAction, int defaultsMask)
    {
        this((defaultsMask & 1) != 0 ? DefaultOnDestroy.INSTANCE : onDestroyAction,
                (defaultsMask & 2) != 0 ? DefaultOnStart.INSTANCE : onStartAction,
                (defaultsMask & 4) != 0 ? DefaultOnStop.INSTANCE : onStopAction);
    }
    
    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        onDestroyAction.invoke();
    }
    
    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        onStartAction.invoke();
    }
    
    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        onStopAction.invoke();
    }
    
}
