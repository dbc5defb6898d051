/*
 * Concrete binding that maps an inflated root into 9 slots through ViewDataBinding.mapBindings.
 * Slot 0 is the root LinearLayout and slots 1 to 8 come from sViewsWithIds. The private
 * constructor casts the slots into the parent's fields, tags the root and schedules a rebind. With
 * no variables, observed fields or stubs, a rebind only clears dirtyFlags.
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

import com.allen.library.shape.ShapeTextView;
import com.dramero.privacy_dialog.R;

public class H10PrivacyOkStrictBindingImpl extends H10PrivacyOkStrictBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot table; for example R.id.ok_strict_button is slot 8 and becomes firstShapeText, while
   * R.id.ok_button is slot 6 and becomes secondShapeText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ok_first_layout, 1);
    sViewsWithIds.put(R.id.ok_second_layout, 2);
    sViewsWithIds.put(R.id.ok_image, 3);
    sViewsWithIds.put(R.id.ok_title, 4);
    sViewsWithIds.put(R.id.ok_divider, 5);
    sViewsWithIds.put(R.id.ok_button, 6);
    sViewsWithIds.put(R.id.ok_spacer, 7);
    sViewsWithIds.put(R.id.ok_strict_button, 8);
  }

  @NonNull
  private final LinearLayout rootLinear;

  /**
   * All bits set, so the binding reports pending bindings from the start.
   */
  private long dirtyFlags = -1L;

  public H10PrivacyOkStrictBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: ids at 1 to 8 plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private H10PrivacyOkStrictBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields are filled by slot number, so editing a slot in sViewsWithIds changes which view a
    // field receives.
    super(bindingComponent, root, 0 ,(ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[4], (ShapeTextView) bindings[8], (ShapeTextView) bindings[6], (View) bindings[5], (View) bindings[7]);
    this.rootLinear = (LinearLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped.
    this.rootLinear.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock pairs with the reset in executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has run once.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass only marks the binding clean.
        dirtyFlags = 0;
    }
  }
}
