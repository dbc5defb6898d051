/*
 * Builds the VIP dialog binding from an inflated view tree. mapBindings walks the tree and fills a
 * 24-slot array using the id table, and the private constructor casts each slot into a
 * DialogVipBinding field. The overrides keep a single dirty flag for the rebind cycle. The layout
 * has no variables or observed fields, so rebinding changes no view.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.base.R;

public class DialogVipBindingImpl extends DialogVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here do not follow the base constructor's argument order; for example
        // iv_alipay_select takes slot 20, yet it is the sixth constructor argument. Slot 0 is the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_top_text, 2);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_limited_time, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl11, 4);
        // This id comes from a different R class than its neighbours; the slot is filled only if
        // the id value equals the one on the view in the inflated layout.
        sViewsWithIds.put(com.sigmob.sdk.R.id.guideline, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_privilege, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll1, 7);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_vip_1, 8);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_vip_3, 9);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_vip_4, 10);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_vip_2, 11);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_center, 12);
        sViewsWithIds.put(R.id.tv_app_name, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.guideline2, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_price, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_original_price, 16);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_pay_wechat, 17);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_wechat_select, 18);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_pay_alipay, 19);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_alipay_select, 20);
        sViewsWithIds.put(R.id.tv_cancel, 21);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_open, 22);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_open, 23);
    }
    /**
     * All bits set until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root plus 23 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter: bindings[12], the cl_center slot,
        // becomes centerLayout, and bindings[2] becomes topText. A wrong index stores the wrong
        // view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout sits in slot 0 and is kept privately rather than as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction, so hasPendingBindings returns true
        // until executeBindings runs.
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
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no expression updates any view.
            mDirtyFlags = 0;
        }
    }

}
