/*
 * Supplies the eighteen views of the layout with a background image to the parent binding, keeping
 * only a dirty flag as state. The public constructor has mapBindings build a 19-slot array from
 * the static id table, and the private constructor casts each slot into the parent's parameter
 * order. It then clears the root's plain tag, stores this binding on root, and calls invalidateAll
 * to request a pass. executeBindings only clears the flag, and hasPendingBindings reports whether
 * the flag is set.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTipsBindingImpl extends FragmentTipsBinding {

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
        // Slot 0 is kept for the NestedScrollView root. bg takes 2 and ll_tab takes 3, the tabs
        // take 4 to 8, and panels alternate with containers from 9 to 18, with tabll4 at 13 ahead
        // of tabll3 at 15.
        sViewsWithIds.put(com.garleria.quakewarning.R.id.v_status_bar, 1);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.bg, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_tab, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab1, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab2, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab3, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab4, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tab5, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll1, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll2, 11);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad2, 12);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll4, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad3, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll3, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad4, 16);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tabll5, 17);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad5, 18);
    }

    public FragmentTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is the highest slot, 18 for fl_ad5, plus one. A new id with a higher slot
        // needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backgroundImage reads slot 2. tabLayout3 reads slot 15 and tabLayout4 reads slot 13, so
        // each field follows its id rather than the slot order. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (android.view.View) bindings[1]
            );
        this.mScrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the tags it needs, so the root's plain tag is cleared
        // before setRootTag attaches this binding.
        this.mScrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because there are no variables.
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
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to set, so the pass just clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
