/*
 * Fills the DialogPrivacy5Binding fields from a layout whose FrameLayout root holds ten id-tagged
 * views, two of them stubs. mapBindings walks the view tree once into an 11-slot array, the
 * private constructor casts those slots into the base fields, and then the stub proxies are
 * linked, the root is tagged and a rebind is requested. The dirty-flag long shared by
 * invalidateAll, hasPendingBindings and executeBindings is only touched under this object's lock.
 * executeBindings binds nothing itself and just forwards to the bindings of inflated stubs.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy5BindingImpl extends DialogPrivacy5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_relative_layout, 1);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_text_view, 2);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_text_view, 3);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 4);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.linear_layout_compat, 5);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.fourth_text_view, 6);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.fifth_text_view, 7);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_view_stub, 8);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_view_stub, 9);
        sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by index, not by name: primaryTextView gets slot 3 (second_text_view),
        // secondaryTextView slot 6, textView slot 7 and tertiaryTextView slot 2 (first_text_view).
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        // Linking the proxies lets each stub's binding be built with this binding's component when
        // it inflates.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one used bit is enough for hasPendingBindings to report true until
                // the next pass.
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
        // Returns true for every variable id, even though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears flags before forwarding, so an invalidateAll made during the pass sets them
            // again and schedules another.
            mDirtyFlags = 0;
        }
        // Only an inflated stub has a binding; a null result skips it.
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
