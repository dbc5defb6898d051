/*
 * Wires a dialog layout, a FrameLayout root with twelve id-tagged views including two stubs, into
 * the DialogPrivacy7Binding fields. mapBindings fills a 13-slot array in one walk of the view
 * tree, and the private constructor casts those slots into the base constructor, links the stub
 * proxies, tags the root and calls invalidateAll. One dirty-flag long, read and written only under
 * this object's lock, records whether a rebind is due. executeBindings clears it and forwards to
 * the bindings of any stubs that have inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy7BindingImpl extends DialogPrivacy7Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 1 to 12; mapBindings places the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_relative_layout, 1);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_image_view, 2);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_text_view, 3);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_text_view, 4);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 5);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout_compat, 6);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.third_text_view, 7);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout, 8);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_view_stub, 9);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_view_stub, 10);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.image_view, 11);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: firstImageView takes slot 11 (image_view), secondImageView slot 2
        // (second_image_view), linearLayout slot 6 (linear_layout_compat), innerLinearLayout slot
        // 8 (linear_layout), and the text fields take slots 4, 7 and 3.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's old tag is cleared here; setRootTag below puts this binding in its place.
        this.mboundView0.setTag(null);
        // Linking both proxies ties any binding made on stub inflation to this parent binding.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 and calling requestRebind schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the initial all-ones value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, yet nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a later invalidateAll marks work again instead of being
            // overwritten.
            mDirtyFlags = 0;
        }
        // getBinding is null for an uninflated stub, which is then skipped.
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
