/*
 * Binds the place screen layout, whose root is a FrameLayout and whose ShapeLinearLayout holds the
 * included title bar. Construction maps five slots, casts them into the inherited fields,
 * registers the title bar as observed field 0 and schedules a first bind. mDirtyFlags, guarded by
 * the instance lock, records pending work: bit 0x2 comes from invalidateAll and bit 0x1 from a
 * full title bar change. executeBindings zeroes the flags and forwards to the title bar.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.garleria.quakewarning.R;

public class ActivityPlaceBindingImpl extends ActivityPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root FrameLayout, 1 is the ShapeLinearLayout hosting the
        // include, 2 is the title bar binding, 3 is the ad container, and 4 is the RecyclerView
        // mapped from rcv.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 3);
        sViewsWithIds.put(R.id.rcv, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    @NonNull
    private final ShapeLinearLayout shapeLayout;

    public ActivityPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title bar; flAd reads slot 3, recyclerView slot 4 and
        // toolbar slot 2.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (IncludeTitleBarBinding) bindings[2]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.shapeLayout = (ShapeLinearLayout) bindings[1];
        this.shapeLayout.setTag(null);
        // This registers the include as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because this sets rather than ORs, bit 0x1 is cleared; the title bar gets its
                // own invalidateAll next, and then requestRebind schedules executeBindings.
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
        // Even when this binding is clean, the title bar may still have work queued.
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
        // The owner is passed on to the title bar so that the parent and the include share it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        // For example, if the title bar reports fieldId 0 while flags are 0, flags
                        // become 0x1 and hasPendingBindings turns true.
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
            // The flags reset before the child binds, so a change raised during that call leaves a
            // bit for the next pass.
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
