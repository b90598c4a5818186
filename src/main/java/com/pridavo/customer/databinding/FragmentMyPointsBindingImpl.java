/*
 * Keeps the my-points screen in two-way sync with MyPointsViewModel and a PromoCode. The
 * currentWalletAmt LiveData fills mboundView1. The enteredAmt LiveData fills etAmount and takes
 * edits back, and the promo code text fills etPromocode and is written back into the PromoCode.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them. Clicks reach _internalCallbackOnClick through two callback objects, told apart by source
 * id. The switch forwards to the view model through a reusable wrapper.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class FragmentMyPointsBindingImpl extends FragmentMyPointsBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llPaymentMethods is found by id, into slot 7; slots 0 to 6 come from layout tags,
        // hence the array size of 8 used below.
        sViewsWithIds.put(R.id.llPaymentMethods, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Source ids 1 and 2 select onTopUpClick and onClickApplyPromo in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enteredAmt.getValue()
            //         is viewmodel.enteredAmt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.view.main.fragment.point.MyPointsViewModel viewmodel = mViewmodel;
            // viewmodel.enteredAmt != null
            boolean viewmodelEnteredAmtJavaLangObjectNull = false;
            // viewmodel.enteredAmt
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or a null enteredAmt LiveData, the typed text is not stored
            // anywhere.
            if (viewmodelJavaLangObjectNull) {

                viewmodelEnteredAmt = viewmodel.getEnteredAmt();

                viewmodelEnteredAmtJavaLangObjectNull = (viewmodelEnteredAmt) != (null);
                if (viewmodelEnteredAmtJavaLangObjectNull) {

                    viewmodelEnteredAmt.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes the promo text into mPromoCode. PromoCode is not an observed local field here, so
     * this write schedules no rebind, and with a null mPromoCode the text is dropped.
     */
    private androidx.databinding.InverseBindingListener etPromocodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promoCode.code
            //         is promoCode.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromocode);
            // localize variables for thread safety
            // promoCode != null
            boolean promoCodeJavaLangObjectNull = false;
            // promoCode
            com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;

            // promoCode != null
            promoCodeJavaLangObjectNull = (promoCode) != (null);
            if (promoCodeJavaLangObjectNull) {

                promoCode.setCode(((java.lang.String) callbackArg0));
            }
        }
    };

    /**
     * One wrapper is reused across view models. setValue swaps the target and returns null for a
     * null view model, so the switch ends up with no listener instead of one that points at an old
     * view model.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.pridavo.customer.view.main.fragment.point.MyPointsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.pridavo.customer.view.main.fragment.point.MyPointsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg0,
                boolean callbackArg1) {

            // Reads value when the event fires, so after setValue the event goes to the newest
            // view model.
            this.value.onAutoPaymentChanged(callbackArg0, callbackArg1);
        }
    }

    public FragmentMyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks viewmodel.enteredAmt and slot 1 tracks
        // viewmodel.currentWalletAmt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[4]
            );
        this.etAmount.setTag(null);
        this.etPromocode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.switchAutoPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks exist, because the first pass attaches them to mboundView3
        // and mboundView6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. Every mask tested in executeBindings (0x14, 0x18,
                // 0x19, 0x1a, 0x1b) includes it, so it alone refreshes all views and attaches the
                // watchers and listeners.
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
        // Id 34 goes to setPromoCode and id 41 goes to setViewmodel; any other id returns false.
        if (34 == variableId) {
            setPromoCode((com.pridavo.customer.model.response.PromoCode) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.point.MyPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCode(@Nullable com.pridavo.customer.model.response.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // 0x4 matches only mask 0x14, so a new PromoCode refreshes just the etPromocode text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.point.MyPointsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in masks 0x18, 0x19 and 0x1a, so a new view model refreshes the switch
            // listener, etAmount and the wallet text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot number passed to updateLiveDataRegistration in
            // executeBindings.
            case 0 :
                return onChangeViewmodelEnteredAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentWalletAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnteredAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredAmt, int fieldId) {
        // A LiveData value change arrives with fieldId 0. It sets 0x1, which matches mask 0x19 and
        // reloads etAmount from enteredAmt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentWalletAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentWalletAmt, int fieldId) {
        // Sets 0x2, which matches mask 0x1a and reloads mboundView1 from currentWalletAmt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during this pass trigger a later one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
        java.lang.String viewmodelCurrentWalletAmtGetValue = null;
        java.lang.String viewmodelEnteredAmtGetValue = null;
        com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
        OnCheckedChangeListenerImpl viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.String promoCodeCode = null;
        com.pridavo.customer.view.main.fragment.point.MyPointsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentWalletAmt = null;

        // For example, after only setPromoCode the flags are 0x4. Mask 0x14 matches and
        // etPromocode gets getCode(), or null for a null promoCode, while the 0x1b block is
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {

                if (promoCode != null) {
                    // read promoCode.code
                    promoCodeCode = promoCode.getCode();
                }
        }
        // 0x1b joins every bit that a view-model-based value depends on, so nothing below is read
        // when only 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Creates the wrapper once and then reuses it. For a null view model the local
                    // stays null, and the 0x18 branch later removes the switch listener.
                    viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : (mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener)).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enteredAmt
                    viewmodelEnteredAmt = viewmodel.getEnteredAmt();
                }
                // Points observer slot 0 at the current view model's LiveData, or releases it on
                // null, so an old view model's LiveData stops driving etAmount.
                updateLiveDataRegistration(0, viewmodelEnteredAmt);

                if (viewmodelEnteredAmt != null) {
                    // read viewmodel.enteredAmt.getValue()
                    viewmodelEnteredAmtGetValue = viewmodelEnteredAmt.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentWalletAmt
                    viewmodelCurrentWalletAmt = viewmodel.getCurrentWalletAmt();
                }
                // Same as slot 0 but for currentWalletAmt, whose changes come back through
                // onChangeViewmodelCurrentWalletAmt.
                updateLiveDataRegistration(1, viewmodelCurrentWalletAmt);

                if (viewmodelCurrentWalletAmt != null) {
                    // read viewmodel.currentWalletAmt.getValue()
                    viewmodelCurrentWalletAmtGetValue = viewmodelCurrentWalletAmt.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets null when there is no view model or the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelEnteredAmtGetValue);
        }
        // Happens only on a full pass. The watchers and click callbacks read mViewmodel and
        // mPromoCode when they fire, so replacing those needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromocode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromocodeandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 only displays the wallet amount; nothing writes back from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCurrentWalletAmtGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // No inverse listener is passed, so the switch's checked state is never written to the
            // view model; only onAutoPaymentChanged receives it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPayment, (android.widget.CompoundButton.OnCheckedChangeListener)viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given when mCallback14 (1) and mCallback15 (2) were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.main.fragment.point.MyPointsViewModel viewmodel = mViewmodel;

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // A tap on mboundView3 with no view model set does nothing.
                    viewmodel.onTopUpClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // promoCode
                com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
                // viewmodel
                com.pridavo.customer.view.main.fragment.point.MyPointsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Passes the current mPromoCode, which may be null, together with the
                    // etPromocode view itself; without a view model the tap does nothing.
                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, etPromocode);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enteredAmt
        flag 1 (0x2L): viewmodel.currentWalletAmt
        flag 2 (0x4L): promoCode
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
