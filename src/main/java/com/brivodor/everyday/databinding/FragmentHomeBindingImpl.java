/*
 * Builds the home screen binding from an inflated tree. mapBindings fills a 23-slot array using
 * the id table, and the private constructor casts each slot into a FragmentHomeBinding field. The
 * overrides keep one dirty flag for the ViewDataBinding rebind cycle. With no variables or
 * observed fields, a rebind touches no view, so all screen content is set by code that uses the
 * public fields.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garleria.quakewarning.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root NestedScrollView, and ids take slots 1 to 22. ll_root takes slot 1,
        // so rootLayout is not the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.v_status_bar, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.map, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_city, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_function, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.t1, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.t2, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.t3, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.t4, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.t5, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad, 11);
        // The ids here come from three R classes; each must equal the id set on its view in the
        // inflated layout for the slot to be filled.
        sViewsWithIds.put(com.kwad.sdk.R.id.bottom, 12);
        sViewsWithIds.put(com.dramero.base.R.id.tv1, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.query, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_new, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d1, 16);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d2, 17);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d3, 18);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d4, 19);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d5, 20);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.d6, 21);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.rcv, 22);
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root plus 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: bindings[12], the bottom id slot, becomes
        // bottomLayout, and slots 16 to 21 become d1Text to d6Text in order.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[19]
            , (com.allen.library.shape.ShapeTextView) bindings[20]
            , (com.allen.library.shape.ShapeTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root is kept privately; callers reach it only through getRoot.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the binding reports pending work until executeBindings
        // clears the flag.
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
            // Nonzero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
