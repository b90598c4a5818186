/*
 * Binds the QR scan screen to a ScanQRViewModel: the back icon is turned by the model's language
 * and taps on the back row go to the model's onBack. setViewmodel and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind, and executeBindings consumes those bits to decide
 * which views to touch. One click listener, made once in the constructor, calls back into
 * _internalCallbackOnClick.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentScanQrBindingImpl extends FragmentScanQrBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The scanner view is found by id alone and placed in slot 3 of the four-slot array that the
    // constructor builds.
    sViewsWithIds.put(R.id.scanner_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentScanQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentScanQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.budiyev.android.codescanner.CodeScannerView) bindings[3]
        );
    // Clears the tags on the bound views once they have been located.
    this.imgBack.setTag(null);
    this.llBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask for the rotation and alone triggers attaching the
        // listener, so a full pass refreshes both.
        mDirtyFlags = 0x2L;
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
    // Any other variable id is declined with false.
    if (41 == variableId) {
      setViewmodel((com.pridavo.customer.view.settings.subscription.ScanQRViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.pridavo.customer.view.settings.subscription.ScanQRViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Marks only the model bit, so the next pass redoes the rotation and leaves the listener as
      // it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and cleared together under the lock, so bits set by a concurrent setViewmodel survive
    // into the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridavo.customer.view.settings.subscription.ScanQRViewModel viewmodel = mViewmodel;
    int viewmodelIsEnglishIntPage180 = 0;
    boolean viewmodelIsEnglishLanguage = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no model the flag stays false and the icon is given 180.
        if (viewmodel != null) {
            // read viewmodel.isEnglishLanguage
            viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewmodelIsEnglishLanguage) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read viewmodel.isEnglishLanguage ? 0 : 180
        viewmodelIsEnglishIntPage180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
    }
    // Example: isEnglishLanguage() true gives 0 degrees, false gives 180. setRotation exists from
    // API 11, hence the SDK check.
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 11

        if (getBuildSdkInt() >= 11) {

            this.imgBack.setRotation(viewmodelIsEnglishIntPage180);
        }
    }
    // The listener object is fixed, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        this.llBack.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewmodel
    com.pridavo.customer.view.settings.subscription.ScanQRViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // viewmodel != null
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // The model is read when the tap happens; a null model means the tap is ignored.
    if (viewmodelJavaLangObjectNull) {
      // viewmodel.onBack(callbackArg_0)
      viewmodel.onBack(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewmodel.isEnglishLanguage ? 0 : 180
      flag 3 (0x8L): viewmodel.isEnglishLanguage ? 0 : 180
    flag mapping end*/
}
