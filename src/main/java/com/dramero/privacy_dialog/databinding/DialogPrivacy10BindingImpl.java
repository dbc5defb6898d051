/*
 * Binds the privacy dialog layout whose root is a FrameLayout. The public constructor has the data
 * binding library collect the views into an array, and the private constructor casts each slot to
 * the type its field needs. The layout has no variables and observes no fields, so the only state
 * is a dirty flag. invalidateAll sets that flag and schedules a rebind. executeBindings clears it
 * and passes the rebind on to whichever stub has been inflated with a binding.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy10BindingImpl extends DialogPrivacy10Binding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
   * twelve ids fill slots 1 to 12.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.dialog_layout, 1);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.constraint_layout, 2);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.close_image, 3);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.top_text, 4);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.image_view, 5);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.title_text, 6);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 7);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.content_layout, 8);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.content_text, 9);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_stub, 10);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_stub, 11);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPrivacy10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 13 is the root slot plus the twelve mapped ids; a slot stays null if the
    // layout lacks that id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A view of another class under a mapped id throws ClassCastException here. agreeText is read
    // from slot 4, the top_text id, and bottomLayout from slot 1, the dialog_layout id.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeFrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[7]
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stubOne.setContainingBinding(this);
    this.stubTwo.setContainingBinding(this);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so executeBindings runs even though no variable
    // is ever set.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // A stub has a binding only after it is inflated with a bindable layout; until then it is
    // skipped.
    if (stubOne.getBinding() != null) {
      executeBindingsOn(stubOne.getBinding());
    }
    if (stubTwo.getBinding() != null) {
      executeBindingsOn(stubTwo.getBinding());
    }
  }
}
