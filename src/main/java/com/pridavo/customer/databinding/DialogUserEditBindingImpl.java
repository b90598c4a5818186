/*
 * Maps the user-edit dialog's root and five named views into a six-slot array and hands the five
 * views to the superclass fields. No variable, expression or listener is bound, so the dirty flags
 * only record whether a first pass is still pending, and executeBindings simply clears them.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Has no variables or expressions. It only maps the views and keeps the dirty-flag bookkeeping.
 */
public class DialogUserEditBindingImpl extends DialogUserEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are the indexes the private constructor casts; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.editProfileName, 1);
    sViewsWithIds.put(R.id.editProfileEmail, 2);
    sViewsWithIds.put(R.id.mobile, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.btnUpdate, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogUserEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogUserEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order (btnUpdate, cancel, editProfileEmail,
    // editProfileName, mobile), not slot order, so slot 5 comes first.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (TextView) bindings[4]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since no binding reads any particular flag.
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
    // The local field count is 0, so nothing is observed and no field change can need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
