package com.garleria.quakewarning;

import androidx.fragment.app.FragmentActivity;

/**
 * Presents the reward in place of a reward video (WarningHelper takes this path when no video may be shown):
 * the listener set before show() hears open, show, then confirm (rewarded) or cancel, then close. A listener
 * serves one show(); without one, show() does nothing.
 */
public final class ActivityLifecycleHooks {
    private static LifecycleDialogListener listener;

    public static void setListener(LifecycleDialogListener l) {
        listener = l;
    }

    public static void show(FragmentActivity activity, boolean rewarded) {
        LifecycleDialogListener l = listener;
        listener = null;
        if (l == null || activity == null || activity.isFinishing()) {
            return;
        }
        l.onOpen();
        l.onShow();
        if (rewarded) {
            l.onConfirm();
        } else {
            l.onCancel();
        }
        l.onClose();
    }
}
