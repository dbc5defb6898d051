/*
 * Binds a dialog layout, a FrameLayout root with twelve id-tagged children including two view
 * stubs, to the fields of DialogPrivacy4Binding. The public constructor collects the views into a
 * 13-slot array with mapBindings, and the private one casts each slot into the base constructor,
 * links the stub proxies and marks the binding dirty. One dirty-flag long, guarded by this
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. After clearing it, executeBindings only forwards to bindings of stubs that have
 * already inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy4BindingImpl extends DialogPrivacy4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so
        // the ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_relative_layout, 1);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.image_view, 2);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_text_view, 3);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_text_view, 4);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 5);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout_compat, 6);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.third_text_view, 7);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.fourth_text_view, 8);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.fifth_text_view, 9);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_view_stub, 10);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_view_stub, 11);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than slot order,
        // starting with slot 12 (shape_frame_layout); slots 10 and 11 are wrapped in
        // ViewStubProxy, and the local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the stubs' parent, so a binding created when a stub inflates can be
        // reached through getBinding and rebound from executeBindings.
        this.stub1.setContainingBinding(this);
        this.stub2.setContainingBinding(this);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; 0x1 is the only bit this class sets.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated, so an uninflated stub is skipped.
        if (stub1.getBinding() != null) {
            executeBindingsOn(stub1.getBinding());
        }
        if (stub2.getBinding() != null) {
            executeBindingsOn(stub2.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
