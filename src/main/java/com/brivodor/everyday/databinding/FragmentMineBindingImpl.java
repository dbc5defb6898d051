/*
 * Supplies the fifteen views of the screen layout to the parent binding and keeps only a dirty
 * flag as state, since nothing is bound from variables or observable fields. The public
 * constructor has mapBindings fill a 16-slot array using the static id-to-slot table. The private
 * constructor casts each slot, passes the views up, tags the root and calls invalidateAll. That
 * asks the library for a bind pass; executeBindings then only clears the flag, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mScrollRoot;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the
        // NestedScrollView root, so the ids use slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garleria.quakewarning.R.id.v_status_bar, 1);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_top, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_nick_name, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.fl_ad, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cv_action, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_mine_action, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMinePolicy, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMineFeedback, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMineAgreement, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMineService, 11);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMinePersonalInfo, 12);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMineAbout, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tvMineSdkList, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_filling_number, 15);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest slot plus one: the ids run up to 15 and the root takes 0,
        // giving 16. Adding an id with a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. cardAction takes slot 6
        // (cv_action) and flAd slot 5 (fl_ad). The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mScrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while collecting views; setRootTag
        // then stores this binding on root.
        this.mScrollRoot.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran. invalidateAll narrows the flag
        // to 0x1 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout because there are no variables to track
                // separately. Any non-zero value counts as pending.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to bind, so the pass only clears the flag. hasPendingBindings
            // then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
