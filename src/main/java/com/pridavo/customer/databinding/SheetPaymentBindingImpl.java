/*
 * Binds a payment bottom sheet to a PaymentViewModel. It copies view-model LiveData into texts,
 * drawables and visibilities, writes edited card fields back into the current PaymentMethod, and
 * forwards six view clicks to view-model handlers. All pending work is one bit set, mDirtyFlags:
 * setters and onFieldChange set bits, and requestRebind schedules a pass. executeBindings
 * snapshots and clears those bits and updates only the views whose masks intersect them. The
 * constructor ends with invalidateAll, so the first pass carries bit 0x2000, the only pass that
 * attaches click listeners and text watchers. Clicks return through OnClickListener objects tagged
 * with source ids 1 to 6 into _internalCallbackOnClick, which reads the view model, order and
 * adapter at click time.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Implements the Listener interface so that each per-view OnClickListener built in the constructor
 * can call back into this binding with its own source id instead of holding its own handler code.
 */
public class SheetPaymentBindingImpl extends SheetPaymentBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are bound, so mapBindings gets no include table and every
     * view in the layout is collected from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot each of these ten id-bearing views takes, slots 20 to 29,
        // after slots 0 to 19 that the constructor casts by position; for example the view with id
        // btnPay lands in bindings[29], which is passed to the base class as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 20);
        sViewsWithIds.put(R.id.recyclerSavedCards, 21);
        sViewsWithIds.put(R.id.llPaymentMethodContainer, 22);
        sViewsWithIds.put(R.id.llPaymentMethods, 23);
        sViewsWithIds.put(R.id.rgCreditCard, 24);
        sViewsWithIds.put(R.id.rbVisa, 25);
        sViewsWithIds.put(R.id.rbMaster, 26);
        sViewsWithIds.put(R.id.ivCard, 27);
        sViewsWithIds.put(R.id.checkSaveCard, 28);
        sViewsWithIds.put(R.id.btnPay, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These views have no named field in the base class, so they are kept here by slot index;
     * mboundView11 is bindings[11], the image that gets mCallback7 and whose drawable follows the
     * card brand, and mboundView14 is the text that shows the brand name.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCVVandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etCVV through the watcher attached in the first full pass;
        // it copies the current text into the cvv of the PaymentMethod held by
        // viewmodel.paymentMethod.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.cvv
            //         is viewmodel.paymentMethod.setCvv((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCVV);
            // viewmodel
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod.setCvv((java.lang.String) newValue)
            boolean viewmodelPaymentMethodSetCvvJavaLangStringNewValue = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;



            // Each link of viewmodel, paymentMethod LiveData and its current value is checked in
            // turn; if any one is null the typed text is dropped and nothing is written, with no
            // error raised.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPaymentMethod = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {




                    viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();

                    viewmodelPaymentMethodSetCvvJavaLangStringNewValue = (viewmodelPaymentMethodValue) != (null);
                    if (viewmodelPaymentMethodSetCvvJavaLangStringNewValue) {


                        // The value object is changed in place and setValue is not called, so the
                        // paymentMethod LiveData does not emit, onFieldChange is not reached and
                        // this write does not schedule a rebind of the edit texts.
                        viewmodelPaymentMethodValue.setCvv(((java.lang.String) (newValue)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain as the CVV listener, applied to etCardNumber: the field text
        // goes into PaymentMethod.number whenever the view model, its paymentMethod LiveData and
        // that LiveData's value are all present.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.number
            //         is viewmodel.paymentMethod.setNumber((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // viewmodel
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod.setNumber((java.lang.String) newValue)
            boolean viewmodelPaymentMethodSetNumberJavaLangStringNewValue = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPaymentMethod = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {


                    viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();

                    viewmodelPaymentMethodSetNumberJavaLangStringNewValue = (viewmodelPaymentMethodValue) != (null);
                    if (viewmodelPaymentMethodSetNumberJavaLangStringNewValue) {


                        // In-place write like the CVV case; no LiveData emission follows, so the
                        // number shown is never pushed back into etCardNumber by this path.
                        viewmodelPaymentMethodValue.setNumber(((java.lang.String) (newValue)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors etMonth into PaymentMethod.expiryMonth on each edit; etMonth also carries
        // mCallback8, so clicks and typing reach the view model by separate routes.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.expiryMonth
            //         is viewmodel.paymentMethod.setExpiryMonth((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMonth);
            // viewmodel
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod.setExpiryMonth((java.lang.String) newValue)
            boolean viewmodelPaymentMethodSetExpiryMonthJavaLangStringNewValue = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPaymentMethod = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {





                    viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();

                    viewmodelPaymentMethodSetExpiryMonthJavaLangStringNewValue = (viewmodelPaymentMethodValue) != (null);
                    if (viewmodelPaymentMethodSetExpiryMonthJavaLangStringNewValue) {


                        // Written only when all three links are non-null; a sheet shown before the
                        // view model has a PaymentMethod value keeps the typed month in the field
                        // alone.
                        viewmodelPaymentMethodValue.setExpiryMonth(((java.lang.String) (newValue)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors etName into PaymentMethod.holderName on each edit, using the same three null
        // checks as the other card fields.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.holderName
            //         is viewmodel.paymentMethod.setHolderName((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewmodel
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod.setHolderName((java.lang.String) newValue)
            boolean viewmodelPaymentMethodSetHolderNameJavaLangStringNewValue = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPaymentMethod = viewmodel.getPaymentMethod();

                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {




                    viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();

                    viewmodelPaymentMethodSetHolderNameJavaLangStringNewValue = (viewmodelPaymentMethodValue) != (null);
                    if (viewmodelPaymentMethodSetHolderNameJavaLangStringNewValue) {


                        // Direct setter call on the current value; replacing the LiveData value
                        // later means later edits go to the new object, while earlier edits stay
                        // on the old one.
                        viewmodelPaymentMethodValue.setHolderName(((java.lang.String) (newValue)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors etYear into PaymentMethod.expiryYear on each edit; etYear also carries
        // mCallback9 for clicks.
        @Override
        public void onChange() {
            // Inverse of viewmodel.paymentMethod.expiryYear
            //         is viewmodel.paymentMethod.setExpiryYear((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etYear);
            // viewmodel
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.paymentMethod
            androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
            // viewmodel.paymentMethod != null
            boolean viewmodelPaymentMethodJavaLangObjectNull = false;
            // viewmodel.paymentMethod.setExpiryYear((java.lang.String) newValue)
            boolean viewmodelPaymentMethodSetExpiryYearJavaLangStringNewValue = false;
            // viewmodel.paymentMethod
            com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPaymentMethod = viewmodel.getPaymentMethod();


                viewmodelPaymentMethodJavaLangObjectNull = (viewmodelPaymentMethod) != (null);
                if (viewmodelPaymentMethodJavaLangObjectNull) {




                    viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();

                    viewmodelPaymentMethodSetExpiryYearJavaLangStringNewValue = (viewmodelPaymentMethodValue) != (null);
                    if (viewmodelPaymentMethodSetExpiryYearJavaLangStringNewValue) {


                        // Same in-place write with no LiveData emission, so no binding pass is
                        // triggered by typing in the year field.
                        viewmodelPaymentMethodValue.setExpiryYear(((java.lang.String) (newValue)));
                    }
                }
            }
        }
    };
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces it with 0x2000.
     * Bits 0x1 to 0x100 are the nine observed LiveData fields by local id, 0x200 is
     * adapterSavedCard, 0x800 viewmodel, 0x1000 order and 0x2000 a full refresh. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback4 is 1, mCallback5 is 2,
     * mCallback6 is 3, mCallback7 is 4, mCallback8 is 5 and mCallback9 is 6;
     * _internalCallbackOnClick decodes the same numbers.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root and fills a 30-slot array, slots 0 to 19 from the views' binding
     * tags and 20 to 29 from sViewsWithIds; the private constructor then casts the slots to their
     * view types.
     */
    public SheetPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SheetPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of LiveData fields this binding observes, matching local ids 0 to 8 in
        // updateLiveDataRegistration and onFieldChange; the other arguments hand views to the base
        // class by slot, slot 0 being the NestedScrollView root.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Once mapBindings has located these views, their binding tags are no longer needed, so
        // each is reset to null, leaving the tag free for other code.
        this.cardPoints.setTag(null);
        this.cardWallet.setTag(null);
        this.etCVV.setTag(null);
        this.etCardNumber.setTag(null);
        this.etMonth.setTag(null);
        this.etName.setTag(null);
        this.etYear.setTag(null);
        this.imgMada.setTag(null);
        this.ivPointCheck.setTag(null);
        this.ivWalletCheck.setTag(null);
        // Views without a base-class field are cast and kept here; a slot holding a different view
        // type than expected would fail with ClassCastException at this point.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scroll.setTag(null);
        this.tvPoints.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x2000, which every view mask in executeBindings contains, so the first
        // pass binds every view and attaches every listener and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed: 0x2000 already covers every binding, so any earlier bits,
        // including the initial -1, can be dropped.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before invalidateAll, counts as
            // pending; the read is under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are binding resource ids: 1 adapterSavedCard, 38 shouldHideGifts, 41 viewmodel
        // and 21 order. Any other id stores nothing and returns false. A value of the wrong class
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapterSavedCard((com.pridavo.customer.adapter.savedcard.AdapterSavedCard) variable);
        }
        else if (38 == variableId) {
            setShouldHideGifts((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.bottomsheet.payment.PaymentViewModel) variable);
        }
        else if (21 == variableId) {
            setOrder((com.pridavo.customer.model.response.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterSavedCard(@Nullable com.pridavo.customer.adapter.savedcard.AdapterSavedCard AdapterSavedCard) {
        // Bit 0x200 is outside the 0x29ff mask of executeBindings, so a new adapter changes no
        // view; it only matters when a click handler reads mAdapterSavedCard.
        this.mAdapterSavedCard = AdapterSavedCard;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Property id 1 matches the id that setVariable uses for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShouldHideGifts(@Nullable java.lang.Boolean ShouldHideGifts) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no requestRebind, so
        // calling it alone starts no binding pass.
        this.mShouldHideGifts = ShouldHideGifts;
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.bottomsheet.payment.PaymentViewModel Viewmodel) {
        // Bit 0x800 is in every view mask, so a new view model makes the next pass re-read all
        // nine LiveData fields, move their observers to the new objects and refresh every view;
        // with null, each read stays null and the observers are dropped.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // 41 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.pridavo.customer.model.response.Order Order) {
        // Bit 0x1000, like the adapter bit, is outside the 0x29ff mask; the order only reaches the
        // view model as an argument of the four card-selection clicks.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets one
        // bit: 0 isWalletChecked 0x1, 1 cardBrand 0x2, 2 isNewCard 0x4, 3 cardPayAbleAmt 0x8, 4
        // paymentMethod 0x10, 5 currentPointSARAmt 0x20, 6 isPointChecked 0x40, 7 currentPoints
        // 0x80, 8 currentWalletAmt 0x100. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsWalletChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCardBrand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsNewCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCardPayAbleAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPaymentMethod((androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod>) object, fieldId);
            case 5 :
                return onChangeViewmodelCurrentPointSARAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPointChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelCurrentPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelCurrentWalletAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsWalletChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsWalletChecked, int fieldId) {
        // A LiveData emission arrives with fieldId 0, meaning the whole value changed; only then
        // is the bit set and true returned, which asks for a rebind. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCardBrand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCardBrand, int fieldId) {
        // Bit 0x2 feeds mask 0x2802, which recomputes the mada drawable and the brand text,
        // drawable and visibility shown in mboundView11, mboundView12 and mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNewCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsNewCard, int fieldId) {
        // Bit 0x4 feeds mask 0x2804, which only toggles the visibility of mboundView13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCardPayAbleAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCardPayAbleAmt, int fieldId) {
        // Bit 0x8 feeds mask 0x2808, which only rewrites the amount text in mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPaymentMethod(androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> ViewmodelPaymentMethod, int fieldId) {
        // Bit 0x10 feeds mask 0x2810, which rewrites all five card edit texts from the current
        // PaymentMethod value. The setValue that triggers this also replaces the object the
        // inverse listeners write into.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPointSARAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentPointSARAmt, int fieldId) {
        // Bit 0x20 feeds mask 0x2820, the points amount text in mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPointChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsPointChecked, int fieldId) {
        // Bit 0x40 feeds mask 0x2840, the checked or unchecked radio drawable in ivPointCheck.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentPoints, int fieldId) {
        // Bit 0x80 feeds mask 0x2880, the points count text in tvPoints.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentWalletAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentWalletAmt, int fieldId) {
        // Bit 0x100 feeds mask 0x2900, the wallet amount text in mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before any view work, so a change that
        // lands during this pass sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setViewmodel runs meanwhile.
        com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCardBrandValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCardPayAbleAmt = null;
        com.pridavo.customer.model.response.PaymentMethod viewmodelPaymentMethodValue = null;
        java.lang.String viewmodelPaymentMethodCvv = null;
        java.util.ArrayList<com.pridavo.customer.model.response.PaymentMethod> viewmodelSavedCards = null;
        boolean viewmodelCardBrandEqualsVisa = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCardBrand = null;
        boolean viewmodelCardBrandEqualsMada = false;
        java.lang.String viewmodelCardPayAbleAmtValue = null;
        androidx.lifecycle.MutableLiveData<com.pridavo.customer.model.response.PaymentMethod> viewmodelPaymentMethod = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentPointSARAmt = null;
        android.graphics.drawable.Drawable viewmodelCardBrandEqualsMadaDrawableImgMadaAndroidDrawableMadaCardSelectedImgMadaAndroidDrawableMadaCard = null;
        java.lang.String viewmodelCurrentPointSARAmtStringSR = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentPoints = null;
        java.lang.String viewmodelCurrentPointsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsWalletChecked = null;
        boolean viewmodelIsWalletCheckedValue = false;
        android.graphics.drawable.Drawable viewmodelIsWalletCheckedDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsPointChecked = null;
        boolean viewmodelIsPointCheckedValue = false;
        android.graphics.drawable.Drawable viewmodelIsPointCheckedDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsNewCard = null;
        boolean viewmodelIsNewCardValue = false;
        int viewmodelIsNewCardVisibility = 0;
        boolean viewmodelSavedCardsSizeInt0 = false;
        int viewmodelSavedCardsVisibility = 0;
        java.lang.String viewmodelPaymentMethodNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentWalletAmt = null;
        java.lang.String viewmodelCurrentWalletAmtStringSR = null;
        java.lang.String viewmodelPaymentMethodHolderName = null;
        java.lang.String viewmodelPaymentMethodExpiryYear = null;
        java.lang.String viewmodelPaymentMethodExpiryMonth = null;
        boolean viewmodelCardBrandEqualsMaster = false;
        java.lang.String viewmodelCardBrandEqualsMasterText = null;
        android.graphics.drawable.Drawable viewmodelCardBrandEqualsMasterDrawable = null;
        int viewmodelCardBrandEqualsMasterVisibility = 0;
        java.lang.String viewmodelCardBrandText = null;
        android.graphics.drawable.Drawable viewmodelCardBrandDrawable = null;
        int viewmodelCardBrandVisibility = 0;

        // 0x29ff is every bit that changes a computed value: the nine LiveData bits plus viewmodel
        // 0x800 and full refresh 0x2000. The adapter 0x200 and order 0x1000 bits are left out
        // because no view shows them.
        if ((dirtyFlags & 0x29ffL) != 0) {

            // Each section's mask is full refresh 0x2000, viewmodel 0x800 and its own LiveData
            // bit, here 0x1 for isWalletChecked.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isWalletChecked
                        viewmodelIsWalletChecked = viewmodel.isWalletChecked();
                    }
                    // Registers slot 0 on the LiveData just read, or drops the old observer when
                    // the view model or its LiveData is null, so later emissions come back through
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewmodelIsWalletChecked);


                    // read viewmodel.isWalletChecked.getValue()
                    viewmodelIsWalletCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsWalletChecked != null ? viewmodelIsWalletChecked.getValue() : null);
                // The branch bit records which drawable was chosen in the local flags only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(viewmodelIsWalletCheckedValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.isWalletChecked.getValue() ? @drawable/ic_radio_checked : @drawable/ic_radio_unchecked
                    viewmodelIsWalletCheckedDrawable = viewmodelIsWalletCheckedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWalletCheck.getContext(), R.drawable.ic_radio_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWalletCheck.getContext(), R.drawable.ic_radio_unchecked);
            }
            // cardBrand drives two separate images: imgMada, and mboundView11 together with its
            // text and container visibility.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardBrand
                        viewmodelCardBrand = viewmodel.getCardBrand();
                    }
                    // Slot 1 is observed even when the brand value is null, so a later brand
                    // emission still triggers a pass.
                    updateLiveDataRegistration(1, viewmodelCardBrand);


                    if (viewmodelCardBrand != null) {
                        // read viewmodel.cardBrand.getValue()
                        viewmodelCardBrandValue = viewmodelCardBrand.getValue();
                    }


                    // A null brand leaves both flags false, so it takes the same path as any brand
                    // that is neither visa nor mada.
                    if (viewmodelCardBrandValue != null) {
                        // read viewmodel.cardBrand.equals("visa")
                        viewmodelCardBrandEqualsVisa = viewmodelCardBrandValue.equals("visa");
                        // read viewmodel.cardBrand.equals("mada")
                        viewmodelCardBrandEqualsMada = viewmodelCardBrandValue.equals("mada");
                    }
                // A non-visa brand sets 0x4000000, 0x40000000 and 0x400000000, the three bits that
                // gate the master check below; a visa brand sets their partners, so the master
                // check is skipped.
                if((dirtyFlags & 0x2802L) != 0) {
                    if(viewmodelCardBrandEqualsVisa) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x2802L) != 0) {
                    // Independent of the visa choice: "mada" gives imgMada the mada_card_selected
                    // drawable and anything else, including null, gives mada_card.
                    if(viewmodelCardBrandEqualsMada) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.cardBrand.equals("mada") ? @drawable/mada_card_selected : @drawable/mada_card
                    viewmodelCardBrandEqualsMadaDrawableImgMadaAndroidDrawableMadaCardSelectedImgMadaAndroidDrawableMadaCard = viewmodelCardBrandEqualsMada ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgMada.getContext(), R.drawable.mada_card_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgMada.getContext(), R.drawable.mada_card);
            }
            // isNewCard maps to the visibility of mboundView13.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNewCard
                        viewmodelIsNewCard = viewmodel.isNewCard();
                    }
                    updateLiveDataRegistration(2, viewmodelIsNewCard);


                    // read viewmodel.isNewCard.getValue()
                    viewmodelIsNewCardValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNewCard != null ? viewmodelIsNewCard.getValue() : null);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(viewmodelIsNewCardValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewmodel.isNewCard.getValue() ? View.VISIBLE : View.GONE
                    viewmodelIsNewCardVisibility = ((viewmodelIsNewCardValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The payable amount is shown as the raw string with no suffix, unlike the points and
            // wallet amounts.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardPayAbleAmt
                        viewmodelCardPayAbleAmt = viewmodel.getCardPayAbleAmt();
                    }
                    updateLiveDataRegistration(3, viewmodelCardPayAbleAmt);


                    if (viewmodelCardPayAbleAmt != null) {
                        // read viewmodel.cardPayAbleAmt.getValue()
                        viewmodelCardPayAbleAmtValue = viewmodelCardPayAbleAmt.getValue();
                    }
            }
            // paymentMethod is observed as a whole, so a new value rewrites all five edit texts
            // together; edits made in place through the inverse listeners do not pass through
            // here.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.paymentMethod
                        viewmodelPaymentMethod = viewmodel.getPaymentMethod();
                    }
                    updateLiveDataRegistration(4, viewmodelPaymentMethod);


                    if (viewmodelPaymentMethod != null) {
                        // read viewmodel.paymentMethod.getValue()
                        viewmodelPaymentMethodValue = viewmodelPaymentMethod.getValue();
                    }


                    // With no PaymentMethod value all five strings stay null and each edit text is
                    // given null text.
                    if (viewmodelPaymentMethodValue != null) {
                        // read viewmodel.paymentMethod.number
                        viewmodelPaymentMethodNumber = viewmodelPaymentMethodValue.getNumber();
                        // read viewmodel.paymentMethod.expiryYear
                        viewmodelPaymentMethodExpiryYear = viewmodelPaymentMethodValue.getExpiryYear();
                        // read viewmodel.paymentMethod.expiryMonth
                        viewmodelPaymentMethodExpiryMonth = viewmodelPaymentMethodValue.getExpiryMonth();
                        // read viewmodel.paymentMethod.holderName
                        viewmodelPaymentMethodHolderName = viewmodelPaymentMethodValue.getHolderName();
                        // read viewmodel.paymentMethod.cvv
                        viewmodelPaymentMethodCvv = viewmodelPaymentMethodValue.getCvv();
                    }
            }
            // savedCards is read as a plain list, not LiveData, so it is never registered; the
            // saved-cards container only refreshes on a new view model or a full refresh, not when
            // the list's contents change.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.savedCards
                        viewmodelSavedCards = viewmodel.getSavedCards();
                    }


                    // read viewmodel.savedCards.size() > 0
                    viewmodelSavedCardsSizeInt0 = ((viewmodelSavedCards) != null ? viewmodelSavedCards.size() : 0) > (0);
                // Example: a null list counts as size 0, so 0 > 0 is false and mboundView9 gets
                // GONE; a list of two cards gives VISIBLE.
                if((dirtyFlags & 0x2800L) != 0) {
                    if(viewmodelSavedCardsSizeInt0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewmodel.savedCards.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelSavedCardsVisibility = ((viewmodelSavedCardsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The amount is shown with a " SR" suffix; if the LiveData or its value is null, Java
            // string concatenation produces "null SR".
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentPointSARAmt
                        viewmodelCurrentPointSARAmt = viewmodel.getCurrentPointSARAmt();
                    }
                    // Slot 5 is registered before the value is read, so the text follows later
                    // emissions of currentPointSARAmt.
                    updateLiveDataRegistration(5, viewmodelCurrentPointSARAmt);


                    // read viewmodel.currentPointSARAmt.getValue() + " SR"
                    viewmodelCurrentPointSARAmtStringSR = (viewmodelCurrentPointSARAmt != null ? viewmodelCurrentPointSARAmt.getValue() : null) + " SR";
            }
            // isPointChecked picks the radio drawable for ivPointCheck; a null value unboxes to
            // false and shows ic_radio_unchecked.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPointChecked
                        viewmodelIsPointChecked = viewmodel.isPointChecked();
                    }
                    updateLiveDataRegistration(6, viewmodelIsPointChecked);


                    // read viewmodel.isPointChecked.getValue()
                    viewmodelIsPointCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPointChecked != null ? viewmodelIsPointChecked.getValue() : null);
                // As with the wallet, the branch bit lives only in the local flags for this pass.
                if((dirtyFlags & 0x2840L) != 0) {
                    if(viewmodelIsPointCheckedValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewmodel.isPointChecked.getValue() ? @drawable/ic_radio_checked : @drawable/ic_radio_unchecked
                    viewmodelIsPointCheckedDrawable = viewmodelIsPointCheckedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPointCheck.getContext(), R.drawable.ic_radio_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPointCheck.getContext(), R.drawable.ic_radio_unchecked);
            }
            // currentPoints is shown as-is in tvPoints; a null LiveData or value gives null text.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentPoints
                        viewmodelCurrentPoints = viewmodel.getCurrentPoints();
                    }
                    updateLiveDataRegistration(7, viewmodelCurrentPoints);


                    if (viewmodelCurrentPoints != null) {
                        // read viewmodel.currentPoints.getValue()
                        viewmodelCurrentPointsValue = viewmodelCurrentPoints.getValue();
                    }
            }
            // Same " SR" suffix rule as the points amount, so a null wallet value shows "null SR"
            // in mboundView8.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentWalletAmt
                        viewmodelCurrentWalletAmt = viewmodel.getCurrentWalletAmt();
                    }
                    updateLiveDataRegistration(8, viewmodelCurrentWalletAmt);


                    // read viewmodel.currentWalletAmt.getValue() + " SR"
                    viewmodelCurrentWalletAmtStringSR = (viewmodelCurrentWalletAmt != null ? viewmodelCurrentWalletAmt.getValue() : null) + " SR";
            }
        }
        // values that are only needed when the card brand is not "visa"
        if ((dirtyFlags & 0x444000000L) != 0) {

                // Reached only when a non-visa bit was set above. A null brand value leaves
                // viewmodelCardBrandEqualsMaster false, which leads to "Mada Card" and GONE.
                if (viewmodelCardBrandValue != null) {
                    // read viewmodel.cardBrand.equals("master")
                    viewmodelCardBrandEqualsMaster = viewmodelCardBrandValue.equals("master");
                }
            // Each non-visa bit gates one derived value: 0x40000000 the text, 0x4000000 the
            // drawable and 0x400000000 the visibility, so a derived value is computed only when
            // its gate bit is set.
            if((dirtyFlags & 0x40000000L) != 0) {
                if(viewmodelCardBrandEqualsMaster) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewmodelCardBrandEqualsMaster) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewmodelCardBrandEqualsMaster) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Any non-visa brand that is not exactly "master" is labelled "Mada Card"; the
            // comparison is case-sensitive, so "Master" also gets that label.
            if ((dirtyFlags & 0x40000000L) != 0) {

                    // read viewmodel.cardBrand.equals("master") ? "Mastercard" : "Mada Card"
                    viewmodelCardBrandEqualsMasterText = ((viewmodelCardBrandEqualsMaster) ? ("Mastercard") : ("Mada Card"));
            }
            // Both visa and master end up with visa_mada_card_selected on mboundView11; every
            // other brand gets the plain visa_mada_card drawable.
            if ((dirtyFlags & 0x4000000L) != 0) {

                    // read viewmodel.cardBrand.equals("master") ? @drawable/visa_mada_card_selected : @drawable/visa_mada_card
                    viewmodelCardBrandEqualsMasterDrawable = viewmodelCardBrandEqualsMaster ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.visa_mada_card_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.visa_mada_card);
            }
            // Only master, among non-visa brands, keeps the brand container visible.
            if ((dirtyFlags & 0x400000000L) != 0) {

                    // read viewmodel.cardBrand.equals("master") ? View.VISIBLE : View.GONE
                    viewmodelCardBrandEqualsMasterVisibility = ((viewmodelCardBrandEqualsMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Combines the two checks. Example: brand "visa" gives "Visa", the selected drawable and
        // VISIBLE; "master" gives "Mastercard", the selected drawable and VISIBLE; "mada" or null
        // gives "Mada Card", the plain drawable and GONE.
        if ((dirtyFlags & 0x2802L) != 0) {

                // read viewmodel.cardBrand.equals("visa") ? "Visa" : (viewmodel.cardBrand.equals("master") ? "Mastercard" : "Mada Card")
                viewmodelCardBrandText = ((viewmodelCardBrandEqualsVisa) ? ("Visa") : (viewmodelCardBrandEqualsMasterText));
                // read viewmodel.cardBrand.equals("visa") ? @drawable/visa_mada_card_selected : (viewmodel.cardBrand.equals("master") ? ...)
                viewmodelCardBrandDrawable = viewmodelCardBrandEqualsVisa ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.visa_mada_card_selected) : viewmodelCardBrandEqualsMasterDrawable;
                // read viewmodel.cardBrand.equals("visa") ? View.VISIBLE : (viewmodel.cardBrand.equals("master") ? View.VISIBLE : View.GONE)
                viewmodelCardBrandVisibility = ((viewmodelCardBrandEqualsVisa) ? (android.view.View.VISIBLE) : (viewmodelCardBrandEqualsMasterVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.cardPoints.setOnClickListener(mCallback4);
            // Listener setup sits in the 0x2000 branch, so it runs in the first pass and again
            // only after another invalidateAll; passes for single fields leave the listeners in
            // place.
            this.cardWallet.setOnClickListener(mCallback5);
            // Only the after-change hook, the inverse listener, is supplied, so each edit to etCVV
            // runs etCVVandroidTextAttrChanged.onChange. setTextWatcher removes the watcher it
            // attached on an earlier full refresh instead of stacking a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCVV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCVVandroidTextAttrChanged);
            // Called with etCardNumber as both arguments and ahead of the inverse watcher; like
            // everything in this branch it runs again on each full refresh.
            com.pridavo.customer.bottomsheet.payment.PaymentViewModel.addCardTextWatcher(this.etCardNumber, this.etCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumberandroidTextAttrChanged);
            // etMonth and etYear get both a click callback and an inverse text watcher; the two
            // are independent and neither replaces the other.
            this.etMonth.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.etYear.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etYearandroidTextAttrChanged);
            // imgMada sends source id 3 and mboundView11 sends source id 4, the mada and
            // credit-card selections handled in _internalCallbackOnClick.
            this.imgMada.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCVV, viewmodelPaymentMethodCvv);
            // These run only when paymentMethod or the view model changed, or on a full refresh,
            // so typing alone never reaches these calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewmodelPaymentMethodNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMonth, viewmodelPaymentMethodExpiryMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelPaymentMethodHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, viewmodelPaymentMethodExpiryYear);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgMada, viewmodelCardBrandEqualsMadaDrawableImgMadaAndroidDrawableMadaCardSelectedImgMadaAndroidDrawableMadaCard);
            // mboundView11's drawable, mboundView12's visibility and mboundView14's text all come
            // from the combined brand result computed above, so they always agree for one brand
            // value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewmodelCardBrandDrawable);
            this.mboundView12.setVisibility(viewmodelCardBrandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelCardBrandText);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPointCheck, viewmodelIsPointCheckedDrawable);
        }
        // Wallet and points radio images are updated separately, so each follows only its own
        // checked LiveData.
        if ((dirtyFlags & 0x2801L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWalletCheck, viewmodelIsWalletCheckedDrawable);
        }
        // The raw payable-amount string goes to mboundView1, with no suffix and no formatting.
        if ((dirtyFlags & 0x2808L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCardPayAbleAmtValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewmodelIsNewCardVisibility);
        }
        // Points and wallet amounts are written only when their own LiveData or the view model
        // changed.
        if ((dirtyFlags & 0x2820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCurrentPointSARAmtStringSR);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCurrentWalletAmtStringSR);
        }
        // Mask 0x2800 has no LiveData bit, so this visibility changes only with a new view model
        // or a full refresh.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(viewmodelSavedCardsVisibility);
        }
        // A null currentPoints value gives tvPoints null text, not "null".
        if ((dirtyFlags & 0x2880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewmodelCurrentPointsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 cardPoints, 2
        // cardWallet, 3 imgMada, 4 mboundView11, 5 etMonth and 6 etYear. Any other id does
        // nothing.
        switch(sourceId) {
            // Fields are read at click time, so the handler gets the order and adapter most
            // recently set, null if never set; only a null view model suppresses the call.
            case 1: {
                // adapterSavedCard
                com.pridavo.customer.adapter.savedcard.AdapterSavedCard adapterSavedCard = mAdapterSavedCard;
                // order
                com.pridavo.customer.model.response.Order order = mOrder;
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onPointsClick(callbackArg_0, order, adapterSavedCard)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The clicked view is passed through unchanged as the first argument.
                    viewmodel.onPointsClick(callbackArg_0, order, adapterSavedCard);
                }
                break;
            }
            // The wallet card click uses the same snapshot of adapter, order and view model as the
            // points card, and the same null rule.
            case 2: {
                // adapterSavedCard
                com.pridavo.customer.adapter.savedcard.AdapterSavedCard adapterSavedCard = mAdapterSavedCard;
                // order
                com.pridavo.customer.model.response.Order order = mOrder;
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onWalletClick(callbackArg_0, order, adapterSavedCard)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Order and adapter may be null here; they are forwarded without checks.
                    viewmodel.onWalletClick(callbackArg_0, order, adapterSavedCard);
                }
                break;
            }
            // Click on imgMada; whether the mada image later shows as selected depends on
            // cardBrand in executeBindings, not on this call.
            case 3: {
                // adapterSavedCard
                com.pridavo.customer.adapter.savedcard.AdapterSavedCard adapterSavedCard = mAdapterSavedCard;
                // order
                com.pridavo.customer.model.response.Order order = mOrder;
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onMadaSelected(callbackArg_0, order, adapterSavedCard)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Forwarded only when a view model is set; otherwise the click on imgMada is
                    // ignored.
                    viewmodel.onMadaSelected(callbackArg_0, order, adapterSavedCard);
                }
                break;
            }
            // Click on mboundView11, the brand image that also displays the visa or master
            // selection.
            case 4: {
                // adapterSavedCard
                com.pridavo.customer.adapter.savedcard.AdapterSavedCard adapterSavedCard = mAdapterSavedCard;
                // order
                com.pridavo.customer.model.response.Order order = mOrder;
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onCreditSelected(callbackArg_0, order, adapterSavedCard)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Receives the same three arguments as the mada selection, so both choices see
                    // the same order and adapter.
                    viewmodel.onCreditSelected(callbackArg_0, order, adapterSavedCard);
                }
                break;
            }
            // Month and year clicks take only the view, not the order or adapter.
            case 5: {
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onMonthClick(callbackArg_0)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Runs in addition to the text watcher on etMonth; a click does not write into
                    // PaymentMethod by itself.
                    viewmodel.onMonthClick(callbackArg_0);
                }
                break;
            }
            // Same shape as the month case, for etYear with source id 6.
            case 6: {
                // viewmodel
                com.pridavo.customer.bottomsheet.payment.PaymentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onYearClick(callbackArg_0)



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Ignored when no view model is set, like every other case in this switch.
                    viewmodel.onYearClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
