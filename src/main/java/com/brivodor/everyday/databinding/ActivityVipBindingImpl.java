/*
 * Builds the VIP screen's binding. mapBindings walks the tree once into 36 slots: slot 0 is the
 * RelativeLayout root, slot 1 is a ConstraintLayout that hosts the include, slot 2 is the included
 * title-bar binding, and slots 3 to 35 are views found by id. The constructor casts these into the
 * superclass fields. The layout has no variables, so the remaining methods only keep the title bar
 * in step through a two-bit dirty flag. That flag is read and written under synchronized(this).
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 must equal the slot count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include_title_bar layout sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.garleria.quakewarning.R.layout.include_title_bar});
        // Maps each id to a storage slot, using ids from two R classes. Similar names land apart:
        // tv31 goes to slot 15 and tv_31 to slot 23, which end up in tv31 and tvLabel31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_top_bg, 3);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.view, 4);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl, 5);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv111, 6);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_default, 7);
        sViewsWithIds.put(com.dramero.base.R.id.tv1, 8);
        sViewsWithIds.put(com.dramero.base.R.id.tv2, 9);
        sViewsWithIds.put(com.dramero.base.R.id.tv3, 10);
        sViewsWithIds.put(com.dramero.base.R.id.tv4, 11);
        sViewsWithIds.put(com.dramero.base.R.id.tv5, 12);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_003, 13);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv11, 14);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv31, 15);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv41, 16);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv51, 17);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_vip, 18);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_price_1, 19);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv30, 20);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_price_1, 21);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_price_2, 22);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_31, 23);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_price_2, 24);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.cl_price_3, 25);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_32, 26);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_price_3, 27);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_pay_wechat, 28);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_wechat_select, 29);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.ll_pay_alipay, 30);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.iv_alipay_select, 31);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv55, 32);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_price, 33);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_agreement, 34);
        sViewsWithIds.put(com.garleria.quakewarning.R.id.tv_pay, 35);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the 36-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The seventh,
        // ivAlipaySelect, is slot 31, and the eleventh, llPayWechat, is slot 28. The 1 is the
        // count of observed fields, the title bar.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[13]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[19]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[22]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.allen.library.shape.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        // Slots 0 and 1 have no id, so they are kept privately, and their lookup tags are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This routes toolbar's change events into onFieldChange as local field 0. setRootTag then
        // stores this binding on root.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first frame binds, including the toolbar.
        invalidateAll();
    }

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
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, mDirtyFlags goes from 0 to 0x1, for example, and true requests a rebind.
     * Other field ids return false and leave the flags as they were.
     */
    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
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
