/*
 * Connects the recharge balance layout to a RechargeBalanceViewModel and a PromoCode in both
 * directions. On each rebind it writes the view model's enteredAmt LiveData into etAmount, the
 * promo code's code into etPromocode and a language-based rotation into imgBack; text watchers
 * push edits back into enteredAmt and PromoCode.setCode. Setters and the enteredAmt observer only
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * and redoes only the matching work. Clicks on the back row, the top-up text and the apply button
 * come back through _internalCallbackOnClick by source id.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class FragmentRechargeBalanceBindingImpl extends FragmentRechargeBalanceBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llPaymentMethods is found by id, at slot 7; the bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPaymentMethods, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAmount's text changes and copies the current text into viewmodel.enteredAmt;
        // the edit is dropped when the view model or its LiveData is null. Setting the LiveData
        // marks bit 0x1 through its observer, so the next pass writes that same text back into
        // etAmount.
        @Override
        public void onChange() {
            // Inverse of viewmodel.enteredAmt.getValue()
            //         is viewmodel.enteredAmt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewmodel.enteredAmt.getValue()
            java.lang.String viewmodelEnteredAmtGetValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enteredAmt != null
            boolean viewmodelEnteredAmtJavaLangObjectNull = false;
            // viewmodel.enteredAmt
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
            // viewmodel
            com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel viewmodel = mViewmodel;



            viewmodelEnteredAmtGetValue = callbackArg0;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {


                // The view model is read from mViewmodel at event time, so the watcher follows a
                // view model set after the watcher was attached.
                viewmodelEnteredAmt = viewmodel.getEnteredAmt();

                // viewmodel.enteredAmt != null
                viewmodelEnteredAmtJavaLangObjectNull = (viewmodelEnteredAmt) != (null);
                // viewmodel.enteredAmt != null
                if (viewmodelEnteredAmtJavaLangObjectNull) {




                    viewmodelEnteredAmt.setValue(((java.lang.String) (viewmodelEnteredAmtGetValue)));
                }
            }
        }
    };
    /**
     * Writes etPromocode's text into the current PromoCode through setCode; nothing happens when
     * no PromoCode is set. PromoCode is not observed, so this change does not by itself schedule a
     * rebind.
     */
    private androidx.databinding.InverseBindingListener etPromocodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promoCode.code
            //         is promoCode.setCode((java.lang.String) callbackArg_0)
            java.lang.String promoCodeCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromocode);
            // localize variables for thread safety
            // promoCode.code
            java.lang.String promoCodeCode1 = null;
            // promoCode != null
            boolean promoCodeJavaLangObjectNull = false;
            // promoCode
            com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;



            promoCodeCode1 = promoCodeCode;

            // promoCode != null
            promoCodeJavaLangObjectNull = (promoCode) != (null);
            // promoCode != null
            if (promoCodeJavaLangObjectNull) {




                promoCode.setCode(promoCodeCode1);
            }
        }
    };

    public FragmentRechargeBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local field 0, the enteredAmt LiveData; changes inside a
        // PromoCode after setPromoCode are not observed.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.etAmount.setTag(null);
        this.etPromocode.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Leaves only bit 0x8, which every mask below includes, so the next pass redoes all reads and
     * attaches the watchers and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 34 goes to setPromoCode and id 41 to setViewmodel, the same ids their setters notify; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setPromoCode((com.pridavo.customer.model.response.PromoCode) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only under mask 0xa, so a new PromoCode rewrites only etPromocode's text.
     */
    @Override
    public void setPromoCode(@Nullable com.pridavo.customer.model.response.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under masks 0xd and 0xc: enteredAmt is reread and observed on the new
     * instance, and the rotation is recomputed.
     */
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnteredAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1, which only mask 0xd covers, so only etAmount is rewritten.
     */
    private boolean onChangeViewmodelEnteredAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 means the enteredAmt value changed, 0x2 a PromoCode was set, 0x4 a view model was
     * set and 0x8 everything was invalidated. Example: after setPromoCode the snapshot is 0x2; 0x2
     * & 0xa is nonzero while 0x2 & 0xd, 0xc and 0x8 are zero, so only etPromocode gets new text.
     * The flags are cleared under the lock first, so updates during the pass schedule another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoCodeCode = null;
        java.lang.String viewmodelEnteredAmtGetValue = null;
        boolean viewmodelIsEnglishLanguage = false;
        com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
        com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel viewmodel = mViewmodel;
        int viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00 = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null PromoCode leaves promoCodeCode null, and that null is still passed to
                // setText for etPromocode.
                if (promoCode != null) {
                    // read promoCode.code
                    promoCodeCode = promoCode.getCode();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.enteredAmt
                    viewmodelEnteredAmt = viewmodel.getEnteredAmt();
                }
                // Observes the current enteredAmt under local field 0, so later setValue calls,
                // including those made by the etAmount watcher, land in onFieldChange.
                updateLiveDataRegistration(0, viewmodelEnteredAmt);


                if (viewmodelEnteredAmt != null) {
                    // read viewmodel.enteredAmt.getValue()
                    viewmodelEnteredAmtGetValue = viewmodelEnteredAmt.getValue();
                }
        }
        // isEnglishLanguage() is not observed, so the rotation changes only when a view model is
        // set or everything is invalidated; true gives 0 degrees, and false or a null view model
        // gives 180.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }

            if((dirtyFlags & 0xcL) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewmodel.isEnglishLanguage() ? 0 : 180
                viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelEnteredAmtGetValue);
        }
        // Watchers and click listeners are attached only on an invalidateAll pass. They read
        // mViewmodel and mPromoCode when they fire, so swapping either needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromocode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromocodeandroidTextAttrChanged);
            this.llBack.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setRotation needs API 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // promoCode
        com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;



        // A null view model makes every click a no-op. Case 3 passes the PromoCode and etPromocode
        // along even when mPromoCode is null.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onBack(callbackArg_0);
                    }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onTopUpClick(callbackArg_0);
                    }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, this.etPromocode);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
