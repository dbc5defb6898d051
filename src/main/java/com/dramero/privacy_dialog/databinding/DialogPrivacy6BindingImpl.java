/*
 * Connects a dialog layout with a FrameLayout root and eleven id-tagged views, two of them stubs,
 * to the DialogPrivacy6Binding fields. The public constructor maps the views into a 12-slot array;
 * the private one casts the slots into the base constructor, links both stub proxies to this
 * binding, tags the root and requests a first rebind. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag long under this object's lock, and executeBindings only
 * passes work on to bindings of stubs that have inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy6BindingImpl extends DialogPrivacy6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 11, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_relative_layout, 1);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_text_view, 2);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_text_view, 3);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 4);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout_compat, 5);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.third_text_view, 6);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout, 7);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_view_stub, 8);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_view_stub, 9);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.image_view, 10);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids; a slot stays null if its id is missing from the
        // inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: slot 11 (shape_frame_layout), slot 10 (image_view), slot
        // 5, slot 7 (linear_layout), slot 1, slot 4, then text slots 3, 6 and 2, so firstTextView
        // holds second_text_view and thirdTextView holds first_text_view.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link a binding created when the stub inflates would not be tied to this
        // one.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);
        // After this, DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing a read or clear on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the stubs are visited.
            mDirtyFlags = 0;
        }
        // A stub that has not inflated has no binding and is passed over.
        if (firstViewStub.getBinding() != null) {
            executeBindingsOn(firstViewStub.getBinding());
        }
        if (secondViewStub.getBinding() != null) {
            executeBindingsOn(secondViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
