/*
 * Binds the largest dialog layout shown here, mapping sixteen ids plus the root into 17 slots and
 * casting them into DialogPrivacy15Binding's fields. After mapping, the constructor clears the
 * root's tag, links both stub proxies, registers the binding on the root and requests a first
 * pass. No variables or observed fields exist, so executeBindings only clears mDirtyFlags and runs
 * the bindings of whichever stubs have been inflated. The flag is read and written under
 * synchronized(this).
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy15BindingImpl extends DialogPrivacy15Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 for top_image to 16 for shape_frame; slot 0 is reserved for the root
        // FrameLayout.
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.shape_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.extra_text, 8);
        sViewsWithIds.put(R.id.shape_row, 9);
        sViewsWithIds.put(R.id.row_image, 10);
        sViewsWithIds.put(R.id.row_text, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.bottom_text, 13);
        sViewsWithIds.put(R.id.first_stub, 14);
        sViewsWithIds.put(R.id.second_stub, 15);
        sViewsWithIds.put(R.id.shape_frame, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen mapped ids plus the root; adding an id means raising this count and
        // extending the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of order to fit the superclass parameters: for example, slot 10
        // (row_image) goes to imageView and slot 1 (top_image) to imageView2.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // The root has no id of its own, so it comes from slot 0, which mapBindings fills with the
        // root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wiring the proxies before any inflation lets each stub's binding attach to this binding
        // as its parent.
        this.stubProxy.setContainingBinding(this);
        this.stubProxy2.setContainingBinding(this);
        // After this call the binding can be retrieved from the root view.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first pass.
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
            // Stays true from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as handled and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a new invalidateAll during the child passes marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Each stub is checked separately, so one can be inflated and bound while the other is
        // still a stub.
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
