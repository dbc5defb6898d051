/*
 * Binds the error-tips detail screen's inflated view tree. The public constructor has mapBindings
 * walk the tree once and fill an 18-slot array, which the private constructor casts into the
 * parent's view fields and the included title bar binding. The layout declares no variables or
 * expressions, so the only work left is bookkeeping around that included binding. A change it
 * reports sets dirty bit 0, invalidateAll sets bit 1, and executeBindings clears every bit and
 * then runs the title bar's own pending work. The methods read and write mDirtyFlags only while
 * holding this object's monitor.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garleria.quakewarning.R;

public class ActivityErrorTipsDetailBindingImpl extends ActivityErrorTipsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are one root view (slot 0), sixteen views found by id (slots 1 to 16) and
        // one included layout (slot 17). The same number is passed to mapBindings, so the two must
        // change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Under the root at slot 0 the layout include_title_bar is expected, and its binding goes
        // to slot 17, which the constructor casts to IncludeTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {17},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to its array slot. These slot numbers fix the order of the casts in
        // the private constructor, so adding a view means renumbering both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.fl_ad2, 2);
        sViewsWithIds.put(R.id.fl_ad3, 3);
        sViewsWithIds.put(R.id.fl_ad4, 4);
        sViewsWithIds.put(R.id.fl_ad5, 5);
        sViewsWithIds.put(R.id.fl_ad6, 6);
        sViewsWithIds.put(R.id.fl_ad7, 7);
        sViewsWithIds.put(R.id.fl_ad8, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll2, 10);
        sViewsWithIds.put(R.id.ll3, 11);
        sViewsWithIds.put(R.id.ll4, 12);
        sViewsWithIds.put(R.id.ll5, 13);
        sViewsWithIds.put(R.id.ll6, 14);
        sViewsWithIds.put(R.id.ll7, 15);
        sViewsWithIds.put(R.id.ll8, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityErrorTipsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityErrorTipsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (IncludeTitleBarBinding) bindings[17]
            );
        // The root is kept privately because the parent type has no field for it. Clearing its tag
        // removes the marker mapBindings matched, and setRootTag then stores this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar as contained makes it local field 0. That is why onFieldChange
        // maps id 0 to onToolbarChanged and why the parent gets a field count of 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, once toolbar is assigned, because invalidateAll calls into it. It replaces
        // the all-ones initial flags with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost, because
                // executeBindings runs the title bar in full whatever the flags hold.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags. The title bar is asked afterwards,
            // so a change made only inside it still counts as pending.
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
        // The layout has no variables, so nothing is stored and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(IncludeTitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        // Bit 0 records a whole change of the title bar, and returning true lets
                        // the base class schedule a rebind. Any other fieldId returns false and
                        // schedules nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a change it reports during that run
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
