/*
 * Binds the card-entry fragment's views to a CardFormViewModel, a brand string and an amount
 * string, both ways for the five card fields. Setters and LiveData changes set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later snapshots and clears those bits and refreshes only
 * the views whose inputs changed. The bit meanings are listed at the bottom of the class. Typing
 * flows back through the InverseBindingListener fields into the current PaymentMethod object.
 * Clicks on the pay button and the month and year fields are routed by callback id through
 * _internalCallbackOnClick to the view model.
 */
package com.pridavo.customer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.PaymentMethod;
import com.pridavo.customer.view.order.card.CardFormViewModel;

/**
 * Implements the click Listener so the three OnClickListener fields can forward clicks here with a
 * numeric source id instead of each holding its own lambda.
 */
public class FragmentCardFormBindingImpl extends FragmentCardFormBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: this layout has no included layouts and no views outside the tagged set, so
     * mapBindings needs no extra lookup tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCVVandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCVV's text changes. It reads the current text and stores it on the
        // PaymentMethod currently held by the LiveData. If the view model, its LiveData or the
        // held value is null, the edit is silently dropped.
        @Override
        public void onChange() {
            // push the edited text into viewmodel.paymentMethod.getValue().cvv
            String text = TextViewBindingAdapter.getTextString(etCVV);
            // Reads mViewmodel at event time, so a view model set after wiring is picked up
            // without re-registering the watcher.
            CardFormViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<PaymentMethod> paymentMethod = viewmodel.getPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethod value = paymentMethod.getValue();
                    if (value != null) {
                        // Mutates the held object in place; setValue is not called on the
                        // LiveData, so this write does not set the 0x1 dirty bit or schedule a
                        // rebind.
                        value.setCvv(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener etCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same null-checked path as the CVV listener, writing etCardNumber's text to the number
        // property.
        @Override
        public void onChange() {
            // push the edited text into viewmodel.paymentMethod.getValue().number
            String text = TextViewBindingAdapter.getTextString(etCardNumber);
            CardFormViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<PaymentMethod> paymentMethod = viewmodel.getPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethod value = paymentMethod.getValue();
                    if (value != null) {
                        value.setNumber(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener etMonthandroidTextAttrChanged = new InverseBindingListener() {
        // Same path, writing etMonth's text to the expiry month.
        @Override
        public void onChange() {
            // push the edited text into viewmodel.paymentMethod.getValue().expiryMonth
            String text = TextViewBindingAdapter.getTextString(etMonth);
            CardFormViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<PaymentMethod> paymentMethod = viewmodel.getPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethod value = paymentMethod.getValue();
                    if (value != null) {
                        value.setExpiryMonth(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path, writing etName's text to the holder name.
        @Override
        public void onChange() {
            // push the edited text into viewmodel.paymentMethod.getValue().holderName
            String text = TextViewBindingAdapter.getTextString(etName);
            CardFormViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<PaymentMethod> paymentMethod = viewmodel.getPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethod value = paymentMethod.getValue();
                    if (value != null) {
                        value.setHolderName(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener etYearandroidTextAttrChanged = new InverseBindingListener() {
        // Same path, writing etYear's text to the expiry year.
        @Override
        public void onChange() {
            // push the edited text into viewmodel.paymentMethod.getValue().expiryYear
            String text = TextViewBindingAdapter.getTextString(etYear);
            CardFormViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<PaymentMethod> paymentMethod = viewmodel.getPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethod value = paymentMethod.getValue();
                    if (value != null) {
                        value.setExpiryYear(text);
                    }
                }
            }
        }
    };

    public FragmentCardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the nine tagged views and returns them in an array
        // indexed by tag number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only viewmodel.paymentMethod, registered under
        // local id 0. The array slots are passed by position, so reordering them would bind the
        // wrong views.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags once the views are captured, leaving the tags free for other
        // uses.
        this.btnPay.setTag(null);
        this.etCVV.setTag(null);
        this.etCardNumber.setTag(null);
        this.etMonth.setTag(null);
        this.etName.setTag(null);
        this.etYear.setTag(null);
        this.ivCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback57 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass so listeners get wired and every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. Each refresh mask in executeBindings (0x12, 0x19, 0x14)
                // includes 0x10, so this one bit refreshes everything and also triggers the
                // one-time listener wiring.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Dispatches by variable id. A value of the wrong type throws ClassCastException. An unknown
     * id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: brand, 2: amount, 41: viewmodel
        if (3 == variableId) {
            setBrand((String) variable);
        }
        else if (2 == variableId) {
            setAmount((String) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.card.CardFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.card.CardFormViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPaymentMethod((androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPaymentMethod(androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> ViewmodelPaymentMethod, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Setting 0x1 makes the next pass
        // re-read all five text fields, and returning true requests that pass.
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
        // Takes a snapshot of the flags and clears them under the same lock the setters use. A
        // change arriving mid-pass therefore sets fresh bits for the following pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String amount = mAmount;
        java.lang.String viewmodelPaymentMethodGetCvv = null;
        java.lang.String viewmodelPaymentMethodGetNumber = null;
        java.lang.String viewmodelPaymentMethodGetExpiryYear = null;
        java.lang.String viewmodelPaymentMethodGetExpiryMonth = null;
        androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
        boolean brandEqualsMada = false;
        com.pridavo.customer.view.order.card.CardFormViewModel viewmodel = mViewmodel;
        boolean brandEqualsVisa = false;
        Drawable ivCardDrawable = null;
        Drawable ivCardDrawableVisaOrMaster = null;
        java.lang.String viewmodelPaymentMethodGetHolderName = null;

        // 0x12 means brand or initial bind. The mada test picks the outer branch, and the branch
        // bit is added to the local copy only, so the visa check below runs only when the brand is
        // not mada.
        if ((dirtyFlags & 0x12L) != 0) {
            // read brand == "mada"
            brandEqualsMada = "mada".equals(brand);


            if((dirtyFlags & 0x12L) != 0) {
                if(brandEqualsMada) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x19 means paymentMethod content, viewmodel or initial bind. These reads fill the five
        // local strings; any null link leaves them null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.paymentMethod
                    viewmodelPaymentMethod = viewmodel.getPaymentMethod();
                }
                // Registers the current LiveData under local id 0, replacing any earlier
                // registration. With a null view model it registers null, which leaves no LiveData
                // observed.
                updateLiveDataRegistration(0, viewmodelPaymentMethod);


                if (viewmodelPaymentMethod != null) {
                    // read viewmodel.paymentMethod.getValue()
                    com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodGetValue = viewmodelPaymentMethod.getValue();


                    if (viewmodelPaymentMethodGetValue != null) {
                        // read viewmodel.paymentMethod.getValue().getCvv()
                        viewmodelPaymentMethodGetCvv = viewmodelPaymentMethodGetValue.getCvv();
                        // read viewmodel.paymentMethod.getValue().getNumber()
                        viewmodelPaymentMethodGetNumber = viewmodelPaymentMethodGetValue.getNumber();
                        // read viewmodel.paymentMethod.getValue().getExpiryYear()
                        viewmodelPaymentMethodGetExpiryYear = viewmodelPaymentMethodGetValue.getExpiryYear();
                        // read viewmodel.paymentMethod.getValue().getExpiryMonth()
                        viewmodelPaymentMethodGetExpiryMonth = viewmodelPaymentMethodGetValue.getExpiryMonth();
                        // read viewmodel.paymentMethod.getValue().getHolderName()
                        viewmodelPaymentMethodGetHolderName = viewmodelPaymentMethodGetValue.getHolderName();
                    }
                }
        }
        // Runs only when the brand is not mada. For brand "visa" it loads the visa drawable; any
        // other value, including null or "Visa" (equals is case-sensitive), gets the master
        // drawable.
        if ((dirtyFlags & 0x20L) != 0) {
            // read brand == "visa"
            brandEqualsVisa = "visa".equals(brand);


            if((dirtyFlags & 0x20L) != 0) {
                if(brandEqualsVisa) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read brand == "visa" ? @drawable/visa : @drawable/master
                ivCardDrawableVisaOrMaster = ((brandEqualsVisa) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCard.getContext(), R.drawable.visa)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCard.getContext(), R.drawable.master)));
        }
        // For "mada" the visa/master drawable was never loaded and stays null, but it is not used
        // because the mada branch is taken.
        if ((dirtyFlags & 0x12L) != 0) {


                // read brand == "mada" ? @drawable/mada : (visa or master drawable)
                ivCardDrawable = ((brandEqualsMada) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCard.getContext(), R.drawable.mada)) : (ivCardDrawableVisaOrMaster));
        }
        // Watchers and click listeners are attached only on the initial or invalidateAll pass,
        // since 0x10 is not set by any setter. The card-number watcher from PaymentViewModel is
        // added before the binding's own watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPay.setOnClickListener(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCVV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCVVandroidTextAttrChanged);
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel.addCardTextWatcher(this.etCardNumber, this.etCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumberandroidTextAttrChanged);
            this.etMonth.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.etYear.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etYearandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value clears the field. The library setText skips the update when the text is
            // unchanged, which keeps a value echoed back from the inverse listener from rewriting
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCVV, viewmodelPaymentMethodGetCvv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewmodelPaymentMethodGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMonth, viewmodelPaymentMethodGetExpiryMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelPaymentMethodGetHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, viewmodelPaymentMethodGetExpiryYear);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: brand "mada" with bits 0x12 yields the mada drawable here, while "amex"
            // falls through to master.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCard, ivCardDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The amount is shown as is in the header TextView whenever the amount changes (0x4)
            // or on the initial pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read at click time; with no view model set the click does nothing.
        switch(sourceId) {
            case 3: {
                // viewmodel.onSaveClick(view)
                CardFormViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onSaveClick(view);
                }
                break;
            }
            case 2: {
                // viewmodel.onYearClick(view)
                CardFormViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onYearClick(view);
                }
                break;
            }
            case 1: {
                // viewmodel.onMonthClick(view)
                CardFormViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onMonthClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.paymentMethod
        flag 1 (0x2L): brand
        flag 2 (0x4L): amount
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): brand == "mada" ? @drawable/mada : (brand == "visa" ? @drawable/visa : @drawable/master), false branch
        flag 6 (0x40L): brand == "mada" ? @drawable/mada : (brand == "visa" ? @drawable/visa : @drawable/master), true branch
        flag 7 (0x80L): brand == "visa" ? @drawable/visa : @drawable/master, false branch
        flag 8 (0x100L): brand == "visa" ? @drawable/visa : @drawable/master, true branch
    flag mapping end*/
}
