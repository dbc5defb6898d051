/*
 * Tracks the activity currently in the foreground through Android lifecycle callbacks, keeps it in
 * a static weak reference, and tells registered listeners about it after a short delay. Started
 * and resumed callbacks store the activity when it differs from the tracked one; stopped and
 * destroyed callbacks clear the reference only when their activity is the tracked one. Each change
 * calls restartNotifyJob, which cancels the pending job and launches a NotifyListenersCoroutine on
 * a main-thread scope. Changes within its 100 ms delay therefore yield one notification with the
 * latest state. The coroutine reads the static listeners and reference when it runs.
 */
package com.garleria.quakewarning;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * A weak reference, so tracking does not keep a finished activity alive; null means nothing is
     * tracked.
     */
    public static WeakReference<Activity> currentActivityRef;
    /**
     * The most recently launched notify job, cancelled before each replacement.
     */
    public static Job notifyJob;
    /** One main-thread scope for every notify job, as the shared scope the first commit named. */
    private static final CoroutineScope notifyScope = CoroutineScopeKt.MainScope();
    public static final ActivityTracker INSTANCE;
    /**
     * Insertion-ordered set, so listeners are notified in the order they were added and a repeated
     * add is ignored.
     */
    public static final Set<ActivityListener> listeners;

    static {
        INSTANCE = new ActivityTracker();

        listeners = new LinkedHashSet<ActivityListener>();
    }

    public static final Set getListeners() {
        return listeners;
    }

    /**
     * The new listener hears nothing until the next lifecycle change restarts the notify job.
     */
    public final void addListener(ActivityListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listeners.add(listener);
    }

    public final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        // Returns null both when nothing is tracked and when the activity has already been
        // garbage-collected.
        return weakReference == null ? null : weakReference.get();
    }

    // Cancels any pending notification and, if there are listeners, schedules a new one.
    public final void restartNotifyJob() {
        Job job = notifyJob;
        if (job != null)
            job.cancel(null);
        // With no listeners the old job is still cancelled, but no new one is launched.
        if (listeners.isEmpty())
            return;
        notifyJob = BuildersKt.launch(notifyScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyListenersCoroutine(null));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivityRef;
        // A late destroy of an activity that has already been replaced leaves the newer reference
        // and the pending job alone.
        if (Intrinsics.areEqual(weakReference == null ? null : weakReference.get(), activity)) {
            currentActivityRef = null;
            restartNotifyJob();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivityRef;
        // Resumed usually follows started for the same activity; returning early keeps that repeat
        // from restarting the delay.
        if (Intrinsics.areEqual(weakReference == null ? null : weakReference.get(), activity))
            return;
        currentActivityRef = new WeakReference<Activity>(activity);
        restartNotifyJob();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivityRef;
        if (Intrinsics.areEqual(weakReference == null ? null : weakReference.get(), activity))
            return;
        currentActivityRef = new WeakReference<Activity>(activity);
        restartNotifyJob();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivityRef;
        // Clears only the tracked activity, so stopping A after B has started does not wipe out B.
        if (Intrinsics.areEqual(weakReference == null ? null : weakReference.get(), activity)) {
            currentActivityRef = null;
            restartNotifyJob();
        }
    }
}
