/*
 * Concrete binding that maps an inflated root into a 13-slot array through
 * ViewDataBinding.mapBindings. Slot 0 is the root FrameLayout and slots 1 to 12 come from the ids
 * in sViewsWithIds. The private constructor casts the slots into the parent's twelve fields,
 * attaches both stub proxies, tags the root and requests the first rebind. With no variables or
 * observed fields, each rebind clears dirtyFlags and runs the bindings of whichever stubs have
 * been inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.dramero.privacy_dialog.R;

public class DialogPrivacy9BindingImpl extends DialogPrivacy9Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each id's number is the slot it occupies; for example R.id.header_image lands in slot 2, which
   * the private constructor passes as imageView, and R.id.shape_frame lands in slot 12 and becomes
   * shapeFrame.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shape_relative, 1);
    sViewsWithIds.put(R.id.header_image, 2);
    sViewsWithIds.put(R.id.confirm_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.linear_layout, 6);
    sViewsWithIds.put(R.id.body_text, 7);
    sViewsWithIds.put(R.id.detail_text, 8);
    sViewsWithIds.put(R.id.hint_text, 9);
    sViewsWithIds.put(R.id.first_stub, 10);
    sViewsWithIds.put(R.id.second_stub, 11);
    sViewsWithIds.put(R.id.shape_frame, 12);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * All bits set means pending from the start; the constructor's invalidateAll then leaves only
   * 0x1.
   */
  private long dirtyFlags = -1L;

  public DialogPrivacy9BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: twelve mapped ids at 1 to 12 plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy9BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields are filled by slot number rather than by id, so changing a slot in sViewsWithIds
    // changes which view a field receives.
    super(bindingComponent, root, 0 ,(ShapeFrameLayout) bindings[12], (ImageView) bindings[2], (LinearLayoutCompat) bindings[6], (ShapeRelativeLayout) bindings[1], (ScrollView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], new ViewStubProxy((ViewStub) bindings[10]), new ViewStubProxy((ViewStub) bindings[11]));
    this.rootFrame = (FrameLayout) bindings[0];
    // Drops the layout tag from the root now that mapping is done.
    this.rootFrame.setTag(null);
    // Links both stub proxies to this binding so a later inflation is attached to it as the
    // parent.
    this.firstStub.setContainingBinding(this);
    this.secondStub.setContainingBinding(this);
    // Records this binding on the root so the binding can be found from the view.
    setRootTag(root);
    // Sets the dirty bit and schedules the initial pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock because executeBindings may clear the same field on another
        // thread.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reflects only this binding's flags; stub bindings keep their own pending state.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and the value and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0 in the constructor), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing first means an invalidation that arrives during the pass is kept for a later
        // pass.
        dirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated, so uninflated stubs are skipped.
    if (firstStub.getBinding() != null) {
        executeBindingsOn(firstStub.getBinding());
    }
    if (secondStub.getBinding() != null) {
        executeBindingsOn(secondStub.getBinding());
    }
  }
}
