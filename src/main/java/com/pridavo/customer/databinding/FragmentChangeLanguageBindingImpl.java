/*
 * Binds the change-language screen's views to a ChangeLanguageViewModel. Setters and LiveData
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. imgBack's rotation follows
 * isEnglishLanguage(), and two images swap visibility on whether the current language value equals
 * "en". Three clickable views share one callback path that dispatches by source id to onBack,
 * onArabicClick or onEnglishClick.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets each of the three click callbacks call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentChangeLanguageBindingImpl extends FragmentChangeLanguageBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; it
     * collects only the views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field in the base class and are taken from the bindings array at
     * indices 0, 3, 4, 5 and 6; indices 1 and 2 go to llBack and imgBack through super.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Source ids are set in the constructor: mCallback62 is id 1 (llBack, onBack), mCallback63 is
     * id 2 (mboundView3, onArabicClick) and mCallback64 is id 3 (mboundView5, onEnglishClick).
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;

    public FragmentChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array to hold indices 0 through 6, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved; slot 0 holds the currentLanguage LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The layout tags that mapBindings used to find each view are cleared once the view has
        // been captured.
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback63 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // The first binding pass runs with the full-invalidation bit set, so listeners get
        // attached and every value is computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: the 0x4 bit alone matches both the 0x6
                // and 0x7 masks, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id this class uses for the viewmodel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 and 0x7 masks, so a new viewmodel recomputes the
            // rotation and the image visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...), so only
        // currentLanguage changes are handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentLanguage, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x7 mask. A new language value therefore updates the
                    // images' visibility but leaves the rotation untouched. Returning true tells
                    // the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsEnglishLanguageInt0Int180 = 0;
        com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel viewmodel = mViewmodel;
        int viewmodelCurrentLanguageEqualsEnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentLanguage = null;
        java.lang.String viewmodelCurrentLanguageGetValue = null;
        int viewmodelCurrentLanguageEqualsEnViewGONEViewVISIBLE = 0;
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelCurrentLanguageEqualsEn = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // isEnglishLanguage() is read only when the viewmodel changes or on full invalidation.
            // No change notice is registered for it, so a later change shows only after
            // setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        // Records in the local copy of the flags which branch of the condition was
                        // taken.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.isEnglishLanguage() ? 0 : 180
                viewmodelIsEnglishLanguageInt0Int180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
            }

                // With no viewmodel, the LiveData stays null and slot 0 is registered with null
                // instead of a LiveData.
                if (viewmodel != null) {
                    // read viewmodel.getCurrentLanguage()
                    viewmodelCurrentLanguage = viewmodel.getCurrentLanguage();
                }
                // Registration in slot 0 makes later value changes arrive through onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewmodelCurrentLanguage);


                if (viewmodelCurrentLanguage != null) {
                    // read viewmodel.getCurrentLanguage().getValue()
                    viewmodelCurrentLanguageGetValue = viewmodelCurrentLanguage.getValue();
                }


                // A null viewmodel, LiveData or value leaves the check false. Example: "en" makes
                // mboundView4 GONE and mboundView6 VISIBLE, while "ar" or "EN" (equals is
                // case-sensitive) gives the reverse.
                if (viewmodelCurrentLanguageGetValue != null) {
                    // read viewmodel.getCurrentLanguage().getValue().equals("en")
                    viewmodelCurrentLanguageEqualsEn = viewmodelCurrentLanguageGetValue.equals("en");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelCurrentLanguageEqualsEn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(viewmodelCurrentLanguageEqualsEn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodel.getCurrentLanguage().getValue().equals("en") ? View.VISIBLE : View.GONE
                viewmodelCurrentLanguageEqualsEnViewVISIBLEViewGONE = ((viewmodelCurrentLanguageEqualsEn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.getCurrentLanguage().getValue().equals("en") ? View.GONE : View.VISIBLE
                viewmodelCurrentLanguageEqualsEnViewGONEViewVISIBLE = ((viewmodelCurrentLanguageEqualsEn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // setRotation exists from API 11, so older builds skip it. The angle is 0 for English and
        // 180 otherwise, which flips imgBack.
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.imgBack.setRotation(viewmodelIsEnglishLanguageInt0Int180);
            }
        }
        // Listeners are attached only on full invalidation. A new viewmodel needs no new listeners
        // because the callbacks read mViewmodel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llBack.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback64);
        }
        // The two images always get opposite visibilities, so exactly one of them shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(viewmodelCurrentLanguageEqualsEnViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewmodelCurrentLanguageEqualsEnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local so the null check and the call use the same
        // reference. A click before any viewmodel is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onArabicClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onEnglishClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentLanguage
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flags 3, 4 (0x8L, 0x10L): viewmodel.getCurrentLanguage().getValue().equals("en") false / true
        flags 5, 6 (0x20L, 0x40L): viewmodel.isEnglishLanguage() false / true
        flags 7, 8 (0x80L, 0x100L): viewmodel.getCurrentLanguage().getValue().equals("en") false / true
    flag mapping end*/
}
