/*
 * Binds the dialog_privacy_13 layout: mapBindings walks the inflated tree once, sorting the root
 * and each view listed in sViewsWithIds into an 11-slot array. The constructor casts those slots
 * into the typed fields of DialogPrivacy13Binding and wraps the two ViewStubs in proxies. The
 * layout declares no variables or observable fields, so the only binding work is forwarding
 * executeBindings to whichever stub layouts have been inflated. mDirtyFlags is the one piece of
 * shared state, guarded by synchronized(this) and moved between 0x1 and 0 by invalidateAll and
 * executeBindings.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

/**
 * Concrete binding for a layout that has no variables and no expressions; DialogPrivacy13Binding
 * declares the public view fields that the constructor fills.
 */
public class DialogPrivacy13BindingImpl extends DialogPrivacy13Binding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the ten ids take slots 1 to 10; for example, a view
        // found with id shape_frame is stored at bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.first_stub, 8);
        sViewsWithIds.put(R.id.second_stub, 9);
        sViewsWithIds.put(R.id.shape_frame, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The count 11 is the root plus the ten mapped ids; a new id would need its own slot, a larger
     * count and a cast in the constructor below.
     */
    public DialogPrivacy13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class it holds in the layout, and the casts must follow
        // the parameter order of DialogPrivacy13Binding's constructor; 0 is the number of
        // observable fields to track.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        // Slot 0 is the root FrameLayout; clearing its tag drops the marker the layout left on it
        // for mapBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the proxies to this binding lets a layout inflated from either stub be bound as
        // a child of this one.
        this.stubOne.setContainingBinding(this);
        this.stubTwo.setContainingBinding(this);
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which is when any already inflated
        // stub bindings are run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write atomic against executeBindings, which clears the flag
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a call to invalidateAll until the next executeBindings resets the flag
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the work, so an invalidateAll that arrives during the pass
        // sets it again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, and a null binding is skipped.
        if (stubOne.getBinding() != null) {
            executeBindingsOn(stubOne.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
