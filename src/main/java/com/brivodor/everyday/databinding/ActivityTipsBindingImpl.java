/*
 * Builds the view binding for the tips screen. At construction it walks the inflated tree once and
 * fills 17 slots: the root scroll view, a frame layout, the binding of an included white title
 * bar, and fourteen views found by id. These go to ActivityTipsBinding. The layout has no
 * variables, so the class's only work is keeping the included title bar in step with its own
 * state. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * toolbar. mDirtyFlags is read and written under synchronized(this).
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTipsBindingImpl extends ActivityTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the count passed to mapBindings in the constructor. The include
        // sits inside slot 1, the id-less frame layout, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {com.garleria.quakewarning.R.layout.include_title_bar_white});
        // Each id is mapped to the slot where mapBindings stores the view it finds. Slots 3 to 16
        // are cast below in the superclass's parameter order. For example, fl_ad lands in slot 4,
        // which is the first view argument. Moving a slot here needs the same change in those
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garleria.quakewarning.R.id.vStatusBar, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type1, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type2, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type3, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tips1, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tips2, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type4, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type5, 11);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tips5, 12);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type6, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type7, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.type8, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tips8, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the slot array, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title bar is observed, as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (IncludeTitleBarWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (android.view.View) bindings[3]
            );
        // Slots 0 and 1 have no id, so they are kept privately. Nulling their tags removes the
        // marker mapBindings used to locate them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering toolbar as a contained binding is what reports its changes to onFieldChange.
        // setRootTag stores this binding on root so it can be looked up from the view later.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the catch-all flag so the first frame binds, including the toolbar.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), which has no variable behind it, and also invalidates toolbar so
     * both levels rebind together. requestRebind schedules the pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When fieldId is 0, for example, mDirtyFlags goes from 0 to 0x1 and true asks for a rebind.
     * Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(IncludeTitleBarWhiteBinding TitleBar, int fieldId) {
        // 0 is BR._all: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
