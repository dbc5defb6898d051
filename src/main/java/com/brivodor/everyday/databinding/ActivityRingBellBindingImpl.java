/*
 * Binds the ring bell screen layout, which has a NestedScrollView root and a LinearLayout carrying
 * the white title bar include. Construction maps six slots, casts them into the inherited fields,
 * registers the title bar as observed field 0 and schedules a first bind. mDirtyFlags, guarded by
 * the instance lock, is shared by invalidateAll, onTitleBarWhiteChanged and executeBindings: the
 * first two set bits, and the last clears them before running the title bar's bindings.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garleria.quakewarning.R;

public class ActivityRingBellBindingImpl extends ActivityRingBellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the NestedScrollView root, 1 is the LinearLayout with the
        // include, 2 is the white title bar binding, and 3 to 5 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // iv and iv_2 come from the com.dramero.base R class and fill slots 3 and 4; fl_ad comes
        // from this app's R and fills slot 5.
        sViewsWithIds.put(com.dramero.base.R.id.iv, 3);
        sViewsWithIds.put(com.dramero.base.R.id.iv_2, 4);
        sViewsWithIds.put(R.id.fl_ad, 5);
    }
    
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityRingBellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRingBellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flAd reads slot 5, iv slot 3, iv2 slot 4 and toolbar slot 2, so changing the id table
        // means changing these indexes as well.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (IncludeTitleBarWhiteBinding) bindings[2]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Title bar changes now arrive at onFieldChange as localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This swaps the all-ones initial flags for 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards bit 0x1, and the include is invalidated directly just
                // below.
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
        // If this binding's own flags are clear, the answer comes from the title bar.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarWhiteChanged((IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarWhiteChanged(IncludeTitleBarWhiteBinding TitleBarWhite, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        // For example, with flags at 0x0, a fieldId 0 report sets 0x1 and returns
                        // true, while any other fieldId returns false and changes nothing.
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
            // The flags are zeroed first, so a change fired while the title bar binds is kept for
            // a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
