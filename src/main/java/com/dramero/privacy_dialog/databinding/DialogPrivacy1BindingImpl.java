/*
 * Binds the views of one privacy dialog layout to typed fields and keeps a one-bit dirty state for
 * it. The public constructor calls mapBindings to walk the root view into an 18-slot array, then
 * the private constructor casts each slot and passes most of them to the DialogPrivacy1Binding
 * superclass. The layout declares no variables, so a rebind only clears the dirty state and runs
 * pending bindings on whichever of the two view-stub bindings have been inflated. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy1BindingImpl extends DialogPrivacy1Binding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids start at slot 3; slots 0 to 2 hold the three views the constructor keeps
        // as mboundView0 to mboundView2, which mapBindings places from their binding tags rather
        // than by id.
        sViewsWithIds.put(R.id.first_view, 3);
        sViewsWithIds.put(R.id.second_view, 4);
        sViewsWithIds.put(R.id.third_view, 5);
        sViewsWithIds.put(R.id.fourth_view, 6);
        sViewsWithIds.put(R.id.shape_relative_layout, 7);
        sViewsWithIds.put(R.id.button_text_view, 8);
        sViewsWithIds.put(R.id.title_text_view, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.linear_layout_compat, 11);
        sViewsWithIds.put(R.id.subtitle_text_view, 12);
        sViewsWithIds.put(R.id.first_text_view, 13);
        sViewsWithIds.put(R.id.linear_layout, 14);
        sViewsWithIds.put(R.id.first_view_stub, 15);
        sViewsWithIds.put(R.id.second_view_stub, 16);
        sViewsWithIds.put(R.id.shape_frame_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DialogPrivacy1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one more than the highest slot used above (17); a slot in
        // sViewsWithIds at 18 or higher would fall outside the array unless this number is raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        // setTag(null) removes the binding tag that mapBindings matched to put this view in slot
        // 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each stub proxy to this binding, so the binding created when a stub inflates knows
        // its parent.
        this.stubBottom.setContainingBinding(this);
        this.stubTop.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the field starts as all ones, this
                // sets it to 1, and executeBindings resets it to 0.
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
        // The layout has no variables, so every id is reported as set and the value is ignored.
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
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so a stub that has not been inflated
        // is skipped.
        if (stubBottom.getBinding() != null) {
            executeBindingsOn(stubBottom.getBinding());
        }
        if (stubTop.getBinding() != null) {
            executeBindingsOn(stubTop.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
