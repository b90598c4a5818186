/*
 * Keeps the saved-cards screen in step with its SavedCardsViewModel: it rotates the back icon by
 * the model's language and sends taps on the back row and on a second image to the model. Changes
 * set bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits and updates only what they cover. Two click listeners are made once in the
 * constructor and report back through _internalCallbackOnClick with source ids 1 and 2, which
 * choose the model method to call.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentSavedCardsBindingImpl extends FragmentSavedCardsBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rvSavedCards has an id but no binding expression, so mapBindings finds it by id and puts it
    // in slot 4 of the five-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvSavedCards, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView3;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;

  public FragmentSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tags on the bound views once mapBindings has located them.
    this.imgBack.setTag(null);
    this.llBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback32 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
    mCallback33 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
    // Schedules the first binding pass, so the views are filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer set every bit; this narrows them to 0x2, which the 0x3 mask still
        // covers, so a full pass both recomputes the rotation and reattaches the listeners.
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
    // Accepts only the same variable id that setViewmodel passes to notifyPropertyChanged; any
    // other id returns false so the caller knows it was not consumed.
    if (41 == variableId) {
      setViewmodel((com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Only bit 0x1, so the next pass refreshes the rotation but leaves the click listeners in
      // place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observable field whose change would need a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock setViewmodel uses, so bits set by a change arriving
    // during the pass are kept for the next pass instead of lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel viewmodel = mViewmodel;
    int viewmodelIsEnglishIntPage180 = 0;
    boolean viewmodelIsEnglishLanguage = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model isEnglishLanguage stays false, so the icon ends up rotated 180.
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
    // Example: a model whose isEnglishLanguage() is true gives rotation 0; false, or no model,
    // gives 180 and flips the icon. The SDK check is there because setRotation exists from API 11.
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 11

        if (getBuildSdkInt() >= 11) {

            this.imgBack.setRotation(viewmodelIsEnglishIntPage180);
        }
    }
    // The listener objects never change, so they are attached only on a full invalidation (0x2),
    // not on each model change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.llBack.setOnClickListener(mCallback32);
        this.mboundView3.setOnClickListener(mCallback33);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewmodel
    com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // mViewmodel is read at tap time, so the current model gets the call; with no model the tap
    // does nothing.
    switch(sourceId) {
      case 1: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
          // viewmodel.onBack(callbackArg_0)
          viewmodel.onBack(callbackArg_0);
        }
        break;
      }
      // Source id 2 is the listener attached to mboundView3.
      case 2: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
          // viewmodel.onNewCardClick(callbackArg_0)
          viewmodel.onNewCardClick(callbackArg_0);
        }
        break;
      }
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
