/*
 * Concrete binding that maps an inflated root into a 9-slot array with
 * ViewDataBinding.mapBindings. Slot 0 is the root LinearLayout and slots 1 to 8 hold the views
 * whose ids appear in sViewsWithIds. The private constructor casts those slots into the parent's
 * fields, tags the root and marks the binding dirty. With no variables, observed fields or stubs,
 * a rebind only resets dirtyFlags.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.privacy_dialog.R;

public class H10PrivacyOkBindingImpl extends H10PrivacyOkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table; for example R.id.ok_image is slot 6, which the private constructor passes as
   * imageView, and R.id.ok_button is slot 3, which becomes shapeText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ok_title, 1);
    sViewsWithIds.put(R.id.ok_divider, 2);
    sViewsWithIds.put(R.id.ok_button, 3);
    sViewsWithIds.put(R.id.ok_spacer, 4);
    sViewsWithIds.put(R.id.ok_container, 5);
    sViewsWithIds.put(R.id.ok_image, 6);
    sViewsWithIds.put(R.id.ok_confirm_text, 7);
    sViewsWithIds.put(R.id.ok_body_text, 8);
  }

  @NonNull
  private final LinearLayout rootLinear;

  /**
   * Every bit set means the binding starts out pending.
   */
  private long dirtyFlags = -1L;

  public H10PrivacyOkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: eight mapped ids at 1 to 8 plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private H10PrivacyOkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 ,(ImageView) bindings[6], (ShapeLinearLayout) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (ShapeTextView) bindings[3], (View) bindings[2], (View) bindings[4]);
    this.rootLinear = (LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapping.
    this.rootLinear.setTag(null);
    // Attaches this binding to the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Under the lock because executeBindings may reset the same field on another thread.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no change reaches here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, the whole pass consists of resetting the flags.
        dirtyFlags = 0;
    }
  }
}
