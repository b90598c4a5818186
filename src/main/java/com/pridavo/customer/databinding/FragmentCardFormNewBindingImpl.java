/*
 * Connects the card form layout to a CardFormViewModel in both directions. executeBindings copies
 * the number, holder name, expiry month, expiry year and CVV of the view model's current
 * PaymentMethod into five EditTexts and turns the back arrow by language. Five inverse listeners
 * write each edit back onto that same PaymentMethod object. The work is driven by mDirtyFlags, a
 * bit set filled by setViewmodel, invalidateAll and changes to the observed paymentMethod
 * LiveData, and cleared at the start of each binding pass. Clicks on save, month and year go
 * through numbered callbacks to _internalCallbackOnClick, which forwards them to the view model
 * read at click time.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Implementing the callback Listener lets each OnClickListener built with a source id call back
 * into _internalCallbackOnClick with that id.
 */
public class FragmentCardFormNewBindingImpl extends FragmentCardFormNewBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 14 in the bindings
        // array. Slots 0 to 7 hold the root and the views found by their binding tags, which is
        // why the constructor asks for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.llBack, 9);
        sViewsWithIds.put(R.id.rgCards, 10);
        sViewsWithIds.put(R.id.rbMada, 11);
        sViewsWithIds.put(R.id.rbVisa, 12);
        sViewsWithIds.put(R.id.rbMaster, 13);
        sViewsWithIds.put(R.id.ivCard, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cvvTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the CVV field's text changes, through the watcher attached in
        // executeBindings. It reads the text as a String and stores it on the current
        // PaymentMethod.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.cvv
            //         is viewmodel.paymentMethod.setCvv((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCVV);
            // localize variables for thread safety
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;



            // The view model, its paymentMethod LiveData and that LiveData's value are each
            // checked for null in turn. If any is missing, the typed text is dropped and the model
            // stays as it was.
            viewmodelPaymentMethodJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPaymentMethodJavaLangObjectNull) {


                viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethodGetValue) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();

                    viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                    if (viewmodelPaymentMethodJavaLangObjectNull) {




                        // The field is set on the object the LiveData holds, and the LiveData's
                        // value is not replaced. The observer registered as local field 0 is
                        // therefore not notified by this write, and no rebind starts from here.
                        viewmodelPaymentMethod.setCvv(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked walk as the CVV listener, ending in setNumber for the card number
        // field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.number
            //         is viewmodel.paymentMethod.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // localize variables for thread safety
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;



            viewmodelPaymentMethodJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPaymentMethodJavaLangObjectNull) {


                viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethodGetValue) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();

                    viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                    if (viewmodelPaymentMethodJavaLangObjectNull) {




                        viewmodelPaymentMethod.setNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener monthTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the expiry month field, ending in setExpiryMonth.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.expiryMonth
            //         is viewmodel.paymentMethod.setExpiryMonth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMonth);
            // localize variables for thread safety
            // viewmodel
            com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;



            viewmodelPaymentMethodJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPaymentMethodJavaLangObjectNull) {


                viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethodGetValue) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();

                    viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                    if (viewmodelPaymentMethodJavaLangObjectNull) {




                        viewmodelPaymentMethod.setExpiryMonth(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the name field, ending in setHolderName.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.holderName
            //         is viewmodel.paymentMethod.setHolderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;
            // viewmodel
            com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;



            viewmodelPaymentMethodJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPaymentMethodJavaLangObjectNull) {


                viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethodGetValue) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();

                    viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                    if (viewmodelPaymentMethodJavaLangObjectNull) {




                        viewmodelPaymentMethod.setHolderName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener yearTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the expiry year field, ending in setExpiryYear.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.expiryYear
            //         is viewmodel.paymentMethod.setExpiryYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etYear);
            // localize variables for thread safety
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;



            viewmodelPaymentMethodJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPaymentMethodJavaLangObjectNull) {


                viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethodGetValue) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();

                    viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                    if (viewmodelPaymentMethodJavaLangObjectNull) {




                        viewmodelPaymentMethod.setExpiryYear(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener monthClickListener;
    private final android.view.View.OnClickListener yearClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bit 0x1 means the paymentMethod LiveData changed, 0x8 means a new view model, and 0x10 means
     * a full rebind that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public FragmentCardFormNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array (highest index 14 plus
        // one). The private constructor then casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCardFormNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the paymentMethod LiveData,
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.btnSave.setTag(null);
        this.etCVV.setTag(null);
        this.etCardNumber.setTag(null);
        this.etMonth.setTag(null);
        this.etName.setTag(null);
        this.etYear.setTag(null);
        this.imgBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        monthClickListener = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        yearClickListener = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        saveClickListener = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which attaches the listeners and fills the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set, yet it matches every mask in executeBindings (0x19, 0x18 and
                // 0x10). One pass therefore rebinds the text, the rotation and the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set after the last pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three handled here return false, telling the caller the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.card.CardFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Brand and amount are only stored. Neither sets a dirty bit or requests a rebind, and
     * executeBindings reads neither.
     */
    public void setBrand(@Nullable java.lang.String Brand) {
        this.mBrand = Brand;
    }
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
    }
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.card.CardFormViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls inside both the 0x18 and 0x19 masks. The next pass therefore rereads
            // the language and the paymentMethod LiveData of the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 41 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the paymentMethod LiveData. Any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPaymentMethod((androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPaymentMethod(androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> ViewmodelPaymentMethod, int fieldId) {
        // A LiveData change arrives with fieldId 0 and marks bit 0x1. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being set lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        java.lang.String viewmodelPaymentMethodCvv = null;
        float imgBackandroidRotationIsEnglish = 0f;
        // field
        java.lang.String viewmodelPaymentMethodHolderName = null;
        // field
        java.lang.String viewmodelPaymentMethodExpiryMonth = null;
        // field
        java.lang.String viewmodelPaymentMethodNumber = null;
        // field
        java.lang.String viewmodelPaymentMethodExpiryYear = null;
        // variable
        com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
        // viewmodel.isEnglishLanguage()
        boolean viewmodelIsEnglish = false;
        // viewmodel.paymentMethod
        com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethod = null;
        // viewmodel.paymentMethod
        androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethodGetValue = null;

        // Example: a new PaymentMethod set on the LiveData marks only 0x1. Then 0x1 & 0x19 is
        // nonzero, so the five fields are refreshed, but 0x1 & 0x18 is zero, so the language and
        // rotation are not touched.
        if ((dirtyFlags & 0x19L) != 0) {


            if((dirtyFlags & 0x18L) != 0) {

                // With no view model, viewmodelIsEnglish stays false, so the arrow gets the
                // 180-degree rotation.
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglish = viewmodel.isEnglishLanguage();
                }
                if(viewmodelIsEnglish) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // the back arrow is turned around when the language is not English
                imgBackandroidRotationIsEnglish = viewmodelIsEnglish ? 0f : 180f;
            }

                // With a null view model the LiveData stays null. The next call then drops any
                // earlier observation, and the five fields receive null text.
                if (viewmodel != null) {
                    // read viewmodel.paymentMethod
                    viewmodelPaymentMethodGetValue = viewmodel.getPaymentMethod();
                }
            // Re-registering local field 0 on every pass keeps the observer on whichever LiveData
            // the current view model returns, and drops the one from a previous view model.
            updateLiveDataRegistration(0, viewmodelPaymentMethodGetValue);


                if (viewmodelPaymentMethodGetValue != null) {
                    // read viewmodel.paymentMethod.getValue()
                    viewmodelPaymentMethod = viewmodelPaymentMethodGetValue.getValue();
                }


                if (viewmodelPaymentMethod != null) {
                    // read viewmodel.paymentMethod.number
                    viewmodelPaymentMethodNumber = viewmodelPaymentMethod.getNumber();
                    // read viewmodel.paymentMethod.expiryYear
                    viewmodelPaymentMethodExpiryYear = viewmodelPaymentMethod.getExpiryYear();
                    // read viewmodel.paymentMethod.expiryMonth
                    viewmodelPaymentMethodExpiryMonth = viewmodelPaymentMethod.getExpiryMonth();
                    // read viewmodel.paymentMethod.holderName
                    viewmodelPaymentMethodHolderName = viewmodelPaymentMethod.getHolderName();
                    // read viewmodel.paymentMethod.cvv
                    viewmodelPaymentMethodCvv = viewmodelPaymentMethod.getCvv();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and watchers are attached only on a full rebind (0x10). setTextWatcher
            // removes the watcher it attached earlier to the same view, so repeated full passes do
            // not stack those watchers.
            this.btnSave.setOnClickListener(saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCVV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvvTextAttrChanged);
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel.addCardTextWatcher(this.etCardNumber, this.etCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberTextAttrChanged);
            // The month and year fields also take clicks, which reach onMonthClick and onYearClick
            // through source ids 2 and 3.
            this.etMonth.setOnClickListener(monthClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monthTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            this.etYear.setOnClickListener(yearClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what is
            // already shown, so rebinding an unchanged value leaves the cursor and selection where
            // they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCVV, viewmodelPaymentMethodCvv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewmodelPaymentMethodNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMonth, viewmodelPaymentMethodExpiryMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelPaymentMethodHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, viewmodelPaymentMethodExpiryYear);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // View.setRotation exists only from API level 11, so on older builds the arrow keeps
            // its layout orientation.
            if(getBuildSdkInt() >= 11) {

                this.imgBack.setRotation(imgBackandroidRotationIsEnglish);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click arriving while it is null is
        // ignored rather than failing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onMonthClick(callbackArg_0)
                    viewmodel.onMonthClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onYearClick(callbackArg_0)
                    viewmodel.onYearClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is the save button.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onSaveClick(callbackArg_0)
                    viewmodel.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
