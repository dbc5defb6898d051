package com.garleria.quakewarning;

/** Outcome of the stand-in reward presentation (see ActivityLifecycleHooks.show). */
public interface LifecycleDialogListener {
    void onOpen();

    void onShow();

    void onConfirm();

    void onCancel();

    void onClose();
}
