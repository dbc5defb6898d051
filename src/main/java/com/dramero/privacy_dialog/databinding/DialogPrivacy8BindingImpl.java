/*
 * Concrete binding for an already inflated root. The public constructor has
 * ViewDataBinding.mapBindings fill a 12-slot array: slot 0 is the root FrameLayout and slots 1 to
 * 11 are the views listed in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields, wraps the two stubs, tags the root and marks the binding dirty. The layout has
 * no variables and no observed fields, so a rebind only clears dirtyFlags and passes execution on
 * to whichever stub bindings have been inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DialogPrivacy8BindingImpl extends DialogPrivacy8Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.shape_frame goes to slot
   * 11, which the private constructor casts and passes as shapeFrame.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.shape_relative, 2);
    sViewsWithIds.put(R.id.confirm_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.linear_layout, 6);
    sViewsWithIds.put(R.id.body_text, 7);
    sViewsWithIds.put(R.id.inner_linear, 8);
    sViewsWithIds.put(R.id.first_stub, 9);
    sViewsWithIds.put(R.id.second_stub, 10);
    sViewsWithIds.put(R.id.shape_frame, 11);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long dirtyFlags = -1L;

  public DialogPrivacy8BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 12 is the highest slot in sViewsWithIds (11) plus one for the root at slot
    // 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy8BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 ,(ShapeFrameLayout) bindings[11], (ImageView) bindings[1], (LinearLayoutCompat) bindings[6], (LinearLayout) bindings[8], (ShapeRelativeLayout) bindings[2], (ScrollView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], new ViewStubProxy((ViewStub) bindings[9]), new ViewStubProxy((ViewStub) bindings[10]));
    this.rootFrame = (FrameLayout) bindings[0];
    // Removes the layout tag from the root once mapBindings has used it to locate the view.
    this.rootFrame.setTag(null);
    // Registers this binding with both stub proxies, so a stub inflated later is attached to this
    // parent binding.
    this.firstStub.setContainingBinding(this);
    this.secondStub.setContainingBinding(this);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables to track separately; the lock pairs
        // with the clearing in executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked; pending work inside inflated stub bindings is
      // not consulted.
      if (dirtyFlags != 0) {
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
    // The constructor registers zero local fields, so no observed change ever asks for a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before any work, so an invalidateAll that arrives
        // during the pass sets them again and schedules another pass.
        dirtyFlags = 0;
    }
    // A stub's binding is null until that stub is inflated, so each stub is executed only after
    // inflation; the second stub is handled the same way below.
    if (firstStub.getBinding() != null) {
        executeBindingsOn(firstStub.getBinding());
    }
    if (secondStub.getBinding() != null) {
        executeBindingsOn(secondStub.getBinding());
    }
  }
}
