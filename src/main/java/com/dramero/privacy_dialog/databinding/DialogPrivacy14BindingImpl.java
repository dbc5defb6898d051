/*
 * Binds the dialog_privacy_14 layout with the same pattern as the other dialog bindings, using a
 * 10-slot array because this layout maps nine ids plus the root. The constructor casts the slots
 * into DialogPrivacy14Binding's fields and wires both stub proxies back to this binding. Rebinding
 * has no expressions to evaluate; its only job is to forward executeBindings to the bindings of
 * inflated stubs. mDirtyFlags, guarded by synchronized(this), records whether a pass is pending.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy14BindingImpl extends DialogPrivacy14Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 after the root at 0; compared with the dialog_privacy_13 binding
        // there is no subtitle_text, so each later id sits one slot earlier, for example
        // shape_frame at 9 instead of 10.
        sViewsWithIds.put(R.id.shape_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.scroll_content, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.first_stub, 7);
        sViewsWithIds.put(R.id.second_stub, 8);
        sViewsWithIds.put(R.id.shape_frame, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy14BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the highest slot index in sViewsWithIds plus one, or mapBindings
        // cannot store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy14BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 feeds adContent, slot 6 feeds firstText and slot 3 feeds secondText, so the field
        // names do not follow the order of the ids.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Slot 0 is the FrameLayout root; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both proxies must point back here before either stub inflates, so the stub's own binding
        // becomes a child of this one.
        this.stubProxy.setContainingBinding(this);
        this.stubProxy2.setContainingBinding(this);
        setRootTag(root);
        // Schedules an initial pass, which matters only once a stub has produced a binding.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the call stores nothing and still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can mark the binding dirty apart from invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before running children, so a request made while they run is
            // not lost.
            mDirtyFlags = 0;
        }
        // A stub binding is present only after inflation; before that the check skips it.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
        if (stubProxy2.getBinding() != null) {
            executeBindingsOn(stubProxy2.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
