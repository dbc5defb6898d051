/*
 * Supplies the seventeen views of the tab layout to the parent binding and tracks only whether a
 * bind pass is pending. The public constructor has mapBindings fill an 18-slot array from the
 * static id table. The private one casts the slots in parameter order, tags the root and calls
 * invalidateAll, which asks the library to schedule a rebind. executeBindings clears the dirty
 * flag and sets no view values, so the views keep whatever the layout and callers give them.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTips2BindingImpl extends FragmentTips2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mScrollRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the NestedScrollView root. The tabs take slots 3 to 7 and the panels
        // and containers alternate from 8 to 17, with tabll4 at 12 placed before tabll3 at 14.
        sViewsWithIds.put(com.garleria.quakewarning.R.id.v_status_bar, 1);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_tab, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab1, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab2, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab3, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab4, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab5, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll1, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll2, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad2, 11);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll4, 12);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad3, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll3, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad4, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll5, 16);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad5, 17);
    }

    public FragmentTips2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is the highest slot, 17 for fl_ad5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTips2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabLayout3 reads slot 14 (tabll3) and tabLayout4 reads slot 12 (tabll4), so each field
        // matches its id rather than the slot order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (android.view.View) bindings[1]
            );
        this.mScrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while collecting views; setRootTag
        // then stores this binding on root.
        this.mScrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value from the field initializer with 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit stands for the whole layout.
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
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to bind, so the pass only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
