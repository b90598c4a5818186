/*
 * Concrete binding for a two-button alert sheet: one mapBindings pass collects the root, the
 * message text and the two buttons, and the parent stores them. No variables or expressions are
 * bound, so invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class SheetTwoButtonAlertBindingImpl extends SheetTwoButtonAlertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The message, left button and right button take slots 1 to 3 and the root takes slot 0, so
    // mapBindings needs four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtMsg, 1);
    sViewsWithIds.put(R.id.btnLeft, 2);
    sViewsWithIds.put(R.id.btnRight, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SheetTwoButtonAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SheetTwoButtonAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Left button is slot 2, right slot 3, message slot 1; both buttons share a type, so swapping
    // their slots would cast without error but hand the parent the wrong button.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Accepts any id and stores nothing, since no variable is declared.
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
      // Clearing the flags is the whole pass; hasPendingBindings then reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
