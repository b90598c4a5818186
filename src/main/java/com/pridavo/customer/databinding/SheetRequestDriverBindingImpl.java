/*
 * Connects a RequestDriverViewModel and a PromoCode to the request-driver sheet's views. The two
 * setters and changes to three of the view model's LiveData values each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed, renewing the LiveData observations as it goes. Text typed into the
 * two EditTexts flows back through the inverse listeners, and four click listeners route through
 * _internalCallbackOnClick into the view model. After construction, mDirtyFlags is only updated
 * under the instance lock.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel;
import com.pridavo.customer.model.response.PromoCode;

public class SheetRequestDriverBindingImpl extends SheetRequestDriverBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 11 of the bindings array is found by the id R.id.txtMsg, while the other slots are
        // filled from view tags; sIncludes is null because the layout has no included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtMsg, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView7 show the apply or remove label for the promo and referral codes
     * and take clicks; mboundView3 and mboundView8 are the containers shown only when the matching
     * code is applied; mboundView0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each callback carries a fixed source id that _internalCallbackOnClick switches on:
     * mCallback10 is id 1, mCallback11 id 2, mCallback12 id 3, mCallback13 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPromocodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to promoCode.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPromocode);
            PromoCode promoCode = mPromoCode;
            // With no PromoCode bound, the edit stays only in the view. Writing the code sets no
            // dirty bit, so tvPromoCode only picks it up on a later pass that covers 0x8 or 0x20.
            if (promoCode != null) {
                promoCode.setCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etReferralCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewmodel.referralCoe
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferralCode);
            RequestDriverViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelReferralCoe = viewmodel.getReferralCoe();
                // If the LiveData is null the edit is dropped. Otherwise, while it is observed
                // through updateLiveDataRegistration(1, ...), setValue leads to bit 0x2 and a pass
                // that writes the same value back into etReferralCode.
                if (viewmodelReferralCoe != null) {
                    viewmodelReferralCoe.setValue(callbackArg_0);
                }
            }
        }
    };

    public SheetRequestDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, one slot for each view this
        // binding keeps; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheetRequestDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData values this binding observes, matching local field ids 0 to
        // 2 in onFieldChange. The slots are 9 and 10 for the buttons, 1 and 6 for the edit texts,
        // 4 and 5 for the promo texts and 11 for txtMsg.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag each view was found by; txtMsg is skipped because it was found by id.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.etPromocode.setTag(null);
        this.etReferralCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPromoCode.setTag(null);
        this.tvPromoDetail.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x20 set. Every mask in executeBindings includes
        // that bit, so each view is filled and every listener attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x20 alone already selects every branch, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // 34 and 41 are the ids that setPromoCode and setViewmodel pass to notifyPropertyChanged;
        // any other id returns false and changes nothing. The casts throw ClassCastException on an
        // object of the wrong type.
        if (34 == variableId) {
            setPromoCode((com.pridavo.customer.model.response.PromoCode) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCode(@Nullable com.pridavo.customer.model.response.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // Bit 0x8 makes the next pass redo the promo code texts and the promo details, but not
            // the LiveData-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 re-reads everything taken from the view model, so the three LiveData
            // registrations move to the new view model's objects, or are dropped when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the referral-applied
        // flag, 1 the referral code and 2 the promo-applied flag. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsReferralCodeApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelReferralCoe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPromoCodeApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsReferralCodeApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsReferralCodeApplied, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReferralCoe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelReferralCoe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPromoCodeApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsPromoCodeApplied, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
        com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsReferralCodeApplied = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelReferralCoe = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsPromoCodeApplied = null;
        boolean viewmodelIsReferralCodeApplied0 = false;
        boolean viewmodelIsPromoCodeApplied0 = false;
        java.lang.String viewmodelReferralCoeGetValue = null;
        java.lang.String promoCodeCode = null;
        java.lang.String viewmodelSetPromoDetails = null;
        java.lang.String viewmodelIsReferralCodeAppliedRemoveViewmodelIsReferralCodeApplied = null;
        int viewmodelIsReferralCodeAppliedViewmodelIsReferralCodeAppliedVISIBLEViewmodelIsReferralCodeAppliedGONE = 0;
        java.lang.String viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedApplyViewmodelIsPromoCodeAppliedRemove = null;
        int viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedVISIBLEViewmodelIsPromoCodeAppliedGONE = 0;

        // Bits: 0x1, 0x2 and 0x4 are the three LiveData values, 0x8 is promoCode, 0x10 is
        // viewmodel and 0x20 is a full refresh. For example, setPromoCode alone gives 0x8, which
        // passes 0x38 and 0x28 but not 0x31, 0x32 or 0x34, so only the promo code texts and the
        // promo details are redone.
        if ((dirtyFlags & 0x38L) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {

                    // With no PromoCode, promoCodeCode stays null and both promo code views get
                    // null text.
                    if (promoCode != null) {
                        // read promoCode.code
                        promoCodeCode = promoCode.getCode();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // The view model computes the tvPromoDetail text from promoCode, which may be
                    // null; with no view model the text becomes null.
                    if (viewmodel != null) {
                        // read viewmodel.setPromoDetails(promoCode)
                        viewmodelSetPromoDetails = viewmodel.setPromoDetails(promoCode);
                    }
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isReferralCodeApplied
                        viewmodelIsReferralCodeApplied = viewmodel.isReferralCodeApplied();
                    }
                    // Registering under slot 0 on each pass keeps the observation on the current
                    // LiveData; passing null when there is no view model drops the earlier
                    // observation.
                    updateLiveDataRegistration(0, viewmodelIsReferralCodeApplied);


                    // read ViewmodelIsReferralCodeApplied.getValue(), a missing value counts as false
                    viewmodelIsReferralCodeApplied0 = ViewDataBinding.safeUnbox(viewmodelIsReferralCodeApplied != null ? viewmodelIsReferralCodeApplied.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodelIsReferralCodeApplied0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // When the referral code is applied, mboundView8 is shown and mboundView7 is
                    // labelled R.string.remove; otherwise mboundView8 is GONE and the label is
                    // R.string.apply.
                    viewmodelIsReferralCodeAppliedViewmodelIsReferralCodeAppliedVISIBLEViewmodelIsReferralCodeAppliedGONE = viewmodelIsReferralCodeApplied0 ? View.VISIBLE : View.GONE;
                    viewmodelIsReferralCodeAppliedRemoveViewmodelIsReferralCodeApplied = viewmodelIsReferralCodeApplied0 ? mboundView7.getResources().getString(R.string.remove) : mboundView7.getResources().getString(R.string.apply);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getReferralCoe()
                        viewmodelReferralCoe = viewmodel.getReferralCoe();
                    }
                    // Slot 1 observes the referral code, so a setValue made by etReferralCode's
                    // inverse listener also arrives here.
                    updateLiveDataRegistration(1, viewmodelReferralCoe);


                    if (viewmodelReferralCoe != null) {
                        // read ViewmodelReferralCoe.getValue()
                        viewmodelReferralCoeGetValue = viewmodelReferralCoe.getValue();
                    }
            }
            // Same pattern under slot 2. A change to the promo-applied LiveData alone sets 0x4,
            // which passes only 0x3f and 0x34, so just mboundView2's label and mboundView3's
            // visibility are updated.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPromoCodeApplied
                        viewmodelIsPromoCodeApplied = viewmodel.isPromoCodeApplied();
                    }
                    updateLiveDataRegistration(2, viewmodelIsPromoCodeApplied);


                    // read ViewmodelIsPromoCodeApplied.getValue(), a missing value counts as false
                    viewmodelIsPromoCodeApplied0 = ViewDataBinding.safeUnbox(viewmodelIsPromoCodeApplied != null ? viewmodelIsPromoCodeApplied.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodelIsPromoCodeApplied0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // mboundView2 reads remove when a promo code is applied and apply otherwise;
                    // mboundView3 is VISIBLE only when the code is applied.
                    viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedApplyViewmodelIsPromoCodeAppliedRemove = viewmodelIsPromoCodeApplied0 ? mboundView2.getResources().getString(R.string.remove) : mboundView2.getResources().getString(R.string.apply);
                    viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedVISIBLEViewmodelIsPromoCodeAppliedGONE = viewmodelIsPromoCodeApplied0 ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners and text watchers stay the same for the binding's life, so they are
        // attached only on a full refresh: btnLeft leads to onRequest, btnRight to onCancel,
        // mboundView2 to onClickApplyPromo and mboundView7 to onClickApplyReferral.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLeft.setOnClickListener(mCallback12);
            this.btnRight.setOnClickListener(mCallback13);
            // Only the inverse listener is supplied, with the before, on and after callbacks null,
            // so each edit just writes back through etPromocodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromocode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromocodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferralCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReferralCodeandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The same code goes to the editable field and to the read-only label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCode, promoCodeCode);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This also runs for bit 0x2, so a referral code set on the view model from elsewhere
            // reaches the field too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferralCode, viewmodelReferralCoeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedApplyViewmodelIsPromoCodeAppliedRemove);
            this.mboundView3.setVisibility(viewmodelIsPromoCodeAppliedViewmodelIsPromoCodeAppliedVISIBLEViewmodelIsPromoCodeAppliedGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelIsReferralCodeAppliedRemoveViewmodelIsReferralCodeApplied);
            this.mboundView8.setVisibility(viewmodelIsReferralCodeAppliedViewmodelIsReferralCodeAppliedVISIBLEViewmodelIsReferralCodeAppliedGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs whenever promoCode or viewmodel changes, because the detail text depends on
            // both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoDetail, viewmodelSetPromoDetails);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id fixed when each callback was built in the constructor. Each case
        // copies the bound fields into locals once, so a setter running meanwhile cannot swap them
        // between the null check and the call.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Case 4 is btnRight: a click with no view model bound does nothing.
                    viewmodel.onCancel(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel.getReferralCoe().getValue()
                java.lang.String viewmodelReferralCoeGetValue = null;
                // viewmodel.getReferralCoe()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelReferralCoe = null;
                // viewmodel.getReferralCoe() != null
                boolean viewmodelReferralCoeJavaLangObjectNull = false;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelReferralCoe = viewmodel.getReferralCoe();

                    viewmodelReferralCoeJavaLangObjectNull = (viewmodelReferralCoe) != (null);
                    if (viewmodelReferralCoeJavaLangObjectNull) {




                        viewmodelReferralCoeGetValue = viewmodelReferralCoe.getValue();

                        // Case 2 is mboundView7. The click passes the current referral code value,
                        // which may be null, together with etReferralCode; nothing happens if the
                        // view model or its referral LiveData is null.
                        viewmodel.onClickApplyReferral(callbackArg_0, viewmodelReferralCoeGetValue, etReferralCode);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // promoCode
                com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
                // viewmodel
                com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Case 3 is btnLeft; promoCode is passed even when it is null.
                    viewmodel.onRequest(callbackArg_0, promoCode);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // promoCode
                com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
                // viewmodel
                com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Case 1 is mboundView2; the promo field is passed along with the bound
                    // PromoCode, which may be null.
                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, etPromocode);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
