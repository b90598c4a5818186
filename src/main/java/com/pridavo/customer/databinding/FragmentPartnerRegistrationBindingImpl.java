/*
 * Binds the partner registration screen to its viewmodel, in both directions. The bag-number and
 * sales-code text fields mirror two String LiveData values, and edits flow back into them through
 * two inverse listeners. An isBagNumberEntered LiveData picks the action button label, and the
 * viewmodel's language flag picks the header image and the back-arrow rotation. Changes are
 * recorded as bits in mDirtyFlags by setViewmodel, invalidateAll and onFieldChange, and
 * executeBindings then applies only the view updates whose bits are set. Clicks on the button and
 * on the back row are routed through _internalCallbackOnClick to the viewmodel.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel;

public class FragmentPartnerRegistrationBindingImpl extends FragmentPartnerRegistrationBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both click callbacks are created once in the constructor and attached to their views only in
     * the 0x10 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    // writes the edited text back into viewmodel.bagNumber
    private InverseBindingListener etBagNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it in bagNumber; if the
            // viewmodel or its bagNumber LiveData is null, the edit is dropped and nothing is
            // stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBagNo);
            PartnerRegistrationViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<java.lang.String> viewmodelBagNumber = viewmodel.getBagNumber();
                if (viewmodelBagNumber != null) {
                    viewmodelBagNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into viewmodel.salesCode
    private InverseBindingListener etSalesCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the sales-code field: the text goes into salesCode, and a null
            // viewmodel or null LiveData drops the edit.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSalesCode);
            PartnerRegistrationViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<java.lang.String> viewmodelSalesCode = viewmodel.getSalesCode();
                if (viewmodelSalesCode != null) {
                    viewmodelSalesCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentPartnerRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root LinearLayout, and slots 1 to 6
        // are the views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 is the count of observed local fields: bagNumber is 0, isBagNumberEntered is 1 and
        // salesCode is 2, matching the ids in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.btnAction.setTag(null);
        this.etBagNo.setTag(null);
        this.etSalesCode.setTag(null);
        this.img.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 match the cases in _internalCallbackOnClick: 2 is the action button and 1 is
        // the back row.
        mCallback118 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 41 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 marks a replaced viewmodel; every value-reading block tests a mask with 0x8,
            // but the listener block does not, so listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBagNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsBagNumberEntered((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSalesCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBagNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBagNumber, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1; any other fieldId
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBagNumberEntered(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsBagNumberEntered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSalesCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSalesCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBagNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsBagNumberEntered = null;
        java.lang.String viewmodelSalesCode = null;
        com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBagNumber1 = null;
        int viewmodelIsEnglishLanguageViewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel = 0;
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelIsEnglishLanguage1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSalesCode1 = null;
        java.lang.Boolean viewmodelIsBagNumberEnteredGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsBagNumberEnteredGetValue = false;
        java.lang.String viewmodelIsBagNumberEnteredBooleanTrueBtnActionAndroidStringPayBtnActionAndroidStringSubmit = null;
        android.graphics.drawable.Drawable viewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel = null;

        // 0x1f covers all five input bits; 0x1 bagNumber, 0x2 isBagNumberEntered, 0x4 salesCode,
        // 0x8 viewmodel, 0x10 full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs only on a viewmodel change or a full rebind. With a null viewmodel both
            // language flags stay false, so the bag_sales_ar drawable is chosen and the rotation
            // is 180.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage1 = viewmodel.isEnglishLanguage();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewmodelIsEnglishLanguage1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewmodel.isEnglishLanguage() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.bag_sales_en) : androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.bag_sales_ar)
                viewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel = ((viewmodelIsEnglishLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.bag_sales_en)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.bag_sales_ar)));
                // read viewmodel.isEnglishLanguage() ? 0 : 180
                viewmodelIsEnglishLanguageViewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel = ((viewmodelIsEnglishLanguage1) ? (0) : (180));
            }
            // Mask 0x19 means the bagNumber value changed, the viewmodel changed, or a full rebind
            // was asked for.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.bagNumber
                    viewmodelBagNumber1 = viewmodel.getBagNumber();
                }
                // Called even with null, so the LiveData watched in slot 0 is swapped for the new
                // viewmodel's, or dropped when there is none.
                updateLiveDataRegistration(0, viewmodelBagNumber1);
                if (viewmodelBagNumber1 != null) {
                    // read viewmodel.bagNumber.getValue()
                    viewmodelBagNumber = viewmodelBagNumber1.getValue();
                }
            }
            // A null LiveData or a null value unboxes to false, so the button shows the submit
            // string; only an actual true shows the pay string.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isBagNumberEntered
                    viewmodelIsBagNumberEntered = viewmodel.isBagNumberEntered();
                }
                updateLiveDataRegistration(1, viewmodelIsBagNumberEntered);
                if (viewmodelIsBagNumberEntered != null) {
                    // read viewmodel.isBagNumberEntered.getValue()
                    viewmodelIsBagNumberEnteredGetValue = viewmodelIsBagNumberEntered.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBagNumberEntered.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsBagNumberEnteredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBagNumberEnteredGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsBagNumberEnteredGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBagNumberEntered.getValue()) ? R.string.pay : R.string.submit
                viewmodelIsBagNumberEnteredBooleanTrueBtnActionAndroidStringPayBtnActionAndroidStringSubmit = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsBagNumberEnteredGetValue) ? (btnAction.getResources().getString(R.string.pay)) : (btnAction.getResources().getString(R.string.submit)));
            }
            // Slot 2 tracks salesCode the same way slot 0 tracks bagNumber.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.salesCode
                    viewmodelSalesCode1 = viewmodel.getSalesCode();
                }
                updateLiveDataRegistration(2, viewmodelSalesCode1);
                if (viewmodelSalesCode1 != null) {
                    // read viewmodel.salesCode.getValue()
                    viewmodelSalesCode = viewmodelSalesCode1.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x10, so click listeners and text watchers are attached once;
        // the watchers forward each edit through the inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAction.setOnClickListener(mCallback118);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBagNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBagNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSalesCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSalesCodeandroidTextAttrChanged);
            this.llBack.setOnClickListener(mCallback117);
        }
        // Each setText runs only for its own mask. For example, a bagNumber change sets 0x1, which
        // matches only 0x19, so only etBagNo is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewmodelIsBagNumberEnteredBooleanTrueBtnActionAndroidStringPayBtnActionAndroidStringSubmit);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBagNo, viewmodelBagNumber);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSalesCode, viewmodelSalesCode);
        }
        // The image and rotation change only with the viewmodel or on a full rebind, because the
        // language flag is read directly and not observed.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, viewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel);
            // setRotation is available from API level 11 on, so it is guarded by the build SDK
            // check.
            if (getBuildSdkInt() >= 11) { imgBack.setRotation(viewmodelIsEnglishLanguageViewImgDrawableIntViewImgAttrAndroidRotationViewImgBackAttrAndroidRotation180Viewmodel);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The viewmodel is copied to a local before the null check; a click while the viewmodel is
        // null does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onActionBtnClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
