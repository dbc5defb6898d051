/*
 * Binds the uninstall-reason layout, which has no includes and no variables. mapBindings fills
 * five slots: slots 1 to 4 go to the superclass, and slot 0, the ConstraintLayout root, is kept
 * privately. One dirty flag records whether a rebind is pending, and executeBindings only clears
 * it because nothing is bound.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUninstallReasonBindingImpl extends ActivityUninstallReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings is given null here.
        sIncludes = null;
        // Maps ids to slots 1 to 4. iv_close is resolved from a different R class than the other
        // three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garleria.quakewarning.R.id.v_status_bar, 1);
        sViewsWithIds.put(com.dramero.base.R.id.iv_close, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.recycler_view, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_uninstall, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUninstallReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUninstallReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the id-less root. Clearing its tag drops the marker mapBindings used to find
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
