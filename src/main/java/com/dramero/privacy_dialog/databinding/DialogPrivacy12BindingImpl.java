/*
 * Binds the privacy dialog layout that has an icon image, a FrameLayout root and two stubs.
 * mapBindings fills an array from the id table, and the private constructor casts its slots into
 * the typed fields. With no variables or observed fields, the binding's only state is the dirty
 * flag. invalidateAll sets the flag and schedules a rebind; executeBindings clears it and forwards
 * the pass to whichever stub has an inflated binding.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPrivacy12BindingImpl extends DialogPrivacy12Binding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids take slots 1 to 10, with slot 0 kept for the root; icon_image takes slot 9 and
   * shape_frame_layout slot 10.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.dialog_layout, 1);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.top_text, 2);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.title_text, 3);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.scroll_view, 4);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.content_layout, 5);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.content_text, 6);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.first_stub, 7);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.second_stub, 8);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.icon_image, 9);
    sViewsWithIds.put(com.dramero.privacy_dialog.R.id.shape_frame_layout, 10);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPrivacy12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 11 is the root slot plus the ten mapped ids; the length must grow if
    // another id is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // firstText is read from slot 3, the title_text id; secondText from slot 6, content_text; and
    // thirdText from slot 2, top_text. imageView comes from slot 9, the icon_image id.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
        , (android.widget.ScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stubOne.setContainingBinding(this);
    this.stubTwo.setContainingBinding(this);
    setRootTag(root);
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
    // Stores nothing, since the layout declares no variables, and returns true for every id.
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
      // The flag is cleared before the stubs are rebound, so a call to invalidateAll during that
      // pass leaves it set and schedules another pass.
      mDirtyFlags = 0;
    }
    if (stubOne.getBinding() != null) {
      executeBindingsOn(stubOne.getBinding());
    }
    if (stubTwo.getBinding() != null) {
      executeBindingsOn(stubTwo.getBinding());
    }
  }
}
