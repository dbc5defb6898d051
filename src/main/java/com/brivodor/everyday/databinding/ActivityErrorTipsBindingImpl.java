/*
 * Wraps a LinearLayout root holding nine card LinearLayouts, a FrameLayout and an
 * include_title_bar include, which mapBindings collects into twelve slots for the constructor to
 * cast into the base fields. The toolbar is a contained binding and local field 0: its changes set
 * dirty bit 0x1 through onFieldChange, while invalidateAll sets 0x2 and invalidates the toolbar
 * too. Every flag access holds the lock on this object, and executeBindings clears the flags, then
 * runs the toolbar's pending bindings, as nothing else is bound here.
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

public class ActivityErrorTipsBindingImpl extends ActivityErrorTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, ten id'd views at 1 to 10, and the include_title_bar binding at 11
        // found under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {11},
            new int[] {R.layout.include_title_bar});
        // card_coverage to card_warning_and_forecast take slots 1 to 9 and fl_ad slot 10, matching
        // the constructor's casts one for one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_coverage, 1);
        sViewsWithIds.put(R.id.card_features, 2);
        sViewsWithIds.put(R.id.card_five_elements, 3);
        sViewsWithIds.put(R.id.card_functions, 4);
        sViewsWithIds.put(R.id.card_magnitude_intensity, 5);
        sViewsWithIds.put(R.id.card_meaning, 6);
        sViewsWithIds.put(R.id.card_principle, 7);
        sViewsWithIds.put(R.id.card_tips2, 8);
        sViewsWithIds.put(R.id.card_warning_and_forecast, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityErrorTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the IncludedLayouts size and covers slot indices 0 to 11; adding a view means
        // raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityErrorTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (IncludeTitleBarBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping, then links the toolbar and tags the root;
        // invalidateAll comes last so it sees the finished fields.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit 0x2, replacing the field's all-ones initial value
                // on the first call from the constructor.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar follows the same lifecycle owner as this binding.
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
                        // Only fieldId 0 is handled: bit 0x1 is set and true returned so the base
                        // class requests a rebind.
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
