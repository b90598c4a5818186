/*
 * Keeps the points-wallet screen's views in step with a MyPointsWalletViewModel and a PromoCode,
 * in both directions. The setters and LiveData changes set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and rewrites only the views they cover.
 * Edits in the amount and promo fields flow back through two inverse listeners into
 * viewmodel.enteredAmt and promoCode. The two click callbacks and the auto-payment switch listener
 * call into the view model. Either variable may be null, and the paths that read them check first
 * and skip the work.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletViewModel;

public class FragmentMyPointsWalletBindingImpl extends FragmentMyPointsWalletBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings gets no included-layout bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, using slots 6 through
        // 33. The constructor's casts show that slots 0 to 5 hold the root, the switch, both
        // EditTexts and the two clickable TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.tvLabelBal, 12);
        sViewsWithIds.put(R.id.tvBalanceSr, 13);
        sViewsWithIds.put(R.id.tvLabelCashback, 14);
        sViewsWithIds.put(R.id.tvCashback, 15);
        sViewsWithIds.put(R.id.tvLabelLoyaltyBalance, 16);
        sViewsWithIds.put(R.id.tvLoyaltyBalance, 17);
        sViewsWithIds.put(R.id.tvLabelRefund, 18);
        sViewsWithIds.put(R.id.tvRefund, 19);
        sViewsWithIds.put(R.id.tvLabelPoints, 20);
        sViewsWithIds.put(R.id.tvPoints, 21);
        sViewsWithIds.put(R.id.tvTerms, 22);
        sViewsWithIds.put(R.id.llProgress, 23);
        sViewsWithIds.put(R.id.tvPointsValue, 24);
        sViewsWithIds.put(R.id.ivProgress, 25);
        sViewsWithIds.put(R.id.llTabsPager, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.llRedeemPackages, 28);
        sViewsWithIds.put(R.id.rvRedeemPacakges, 29);
        sViewsWithIds.put(R.id.tvNoPackages, 30);
        sViewsWithIds.put(R.id.llPointHistory, 31);
        sViewsWithIds.put(R.id.rVPointHistory, 32);
        sViewsWithIds.put(R.id.tvNoHistory, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3; its clicks go through mCallback9 to onTopUpClick.
     */
    @NonNull
    private final android.widget.TextView topUpView;
    /**
     * Slot 5; its clicks go through mCallback10 to onClickApplyPromo.
     */
    @NonNull
    private final android.widget.TextView applyPromoView;
    // listeners
    private OnCheckedChangeListenerImpl autoPaymentListener;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enteredAmt.getValue()
            //         is viewmodel.enteredAmt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // viewmodel.enteredAmt
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            MyPointsWalletViewModel viewmodel = mViewmodel;



            // Runs when etAmount's text changes and copies that text into viewmodel.enteredAmt. If
            // the view model or its LiveData is null, the typed text stays only in the view.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnteredAmt = viewmodel.getEnteredAmt();

                // The same flag is reused, this time to test that the LiveData itself exists.
                viewmodelJavaLangObjectNull = (viewmodelEnteredAmt) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // enteredAmt is observed under index 0, so this write comes back through
                    // onChangeViewmodelEnteredAmt as flag 0x1. That schedules a rebind of
                    // etAmount.
                    viewmodelEnteredAmt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPromocodeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promoCode.code
            //         is promoCode.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromocode);
            // promoCode != null
            boolean promoCodeJavaLangObjectNull = false;
            // promoCode
            PromoCode promoCode = mPromoCode;



            // Copies etPromocode's text into the current PromoCode, and does nothing when none is
            // set. PromoCode is not observed here, so this write does not by itself mark a flag or
            // cause a rebind.
            promoCodeJavaLangObjectNull = (promoCode) != (null);
            if (promoCodeJavaLangObjectNull) {




                promoCode.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Field id longs mapped to indexes of dirty flag arrays
    private static final int INDEX_viewmodel_enteredAmt = 0;

    // Field dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 34 is the number of slots mapBindings fills, indexes 0 to 33, covering every tagged and
     * id-mapped view.
     */
    public FragmentMyPointsWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and it matches the single LiveData index used by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.pridavo.customer.customviews.CustomShapePagerIndicator) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.pridavo.customer.customviews.LoopingViewPager) bindings[10]
            );
        // Clears the tags on the views found by mapBindings, so none of them keeps a tag once
        // bound.
        this.etAmount.setTag(null);
        this.etPromocode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topUpView = (android.widget.TextView) bindings[3];
        this.topUpView.setTag(null);
        this.applyPromoView = (android.widget.TextView) bindings[5];
        this.applyPromoView.setTag(null);
        this.switchAutoPayment.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback9 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, with flag 0x8, so watchers, click listeners and all text are
        // set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, replacing the all-ones start value. Every mask in
                // executeBindings (0xa, 0xd, 0xc, 0x8) contains this bit, so the next pass writes
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 41 are the ids this class also passes to notifyPropertyChanged for promoCode and
        // viewmodel. Any other id returns false and changes nothing. A variable of the wrong type
        // fails the cast with ClassCastException.
        if (34 == variableId) {
            setPromoCode((PromoCode) variable);
        }
        else if (41 == variableId) {
            setViewmodel((MyPointsWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCode(@Nullable PromoCode PromoCode) {
        // The value is stored before the flag is set, so a bind that sees bit 0x2 reads the new
        // PromoCode.
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable MyPointsWalletViewModel Viewmodel) {
        // Bit 0x4 makes the next pass re-read enteredAmt, re-register its observation and rebuild
        // the switch listener.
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
            case INDEX_viewmodel_enteredAmt :
                return onChangeViewmodelEnteredAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnteredAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredAmt, int fieldId) {
        // Only fieldId 0 marks etAmount dirty. Other ids return false and leave the flags
        // unchanged.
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // promoCode
        PromoCode promoCode = mPromoCode;
        // viewmodel.enteredAmt.getValue()
        java.lang.String viewmodelEnteredAmtGetValue = null;
        // promoCode != null
        boolean promoCodeJavaLangObjectNull = false;
        // promoCode.code
        java.lang.String promoCodeCode = null;
        // viewmodel
        MyPointsWalletViewModel viewmodel = mViewmodel;
        // viewmodel.enteredAmt
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        OnCheckedChangeListenerImpl viewmodelADTAutoPaymentTrueViewmodelAnonymousClsViewmodelOnCheckedChangedAndroidWidgetCompoundButtonBooleanBoolean = null;

        // 0xa is promoCode (0x2) or the first pass (0x8); for example, a lone setPromoCode leaves
        // 0x2, which passes here and at the etPromocode text write but fails 0xd and 0xc.
        if ((dirtyFlags & 0xaL) != 0) {



                promoCodeJavaLangObjectNull = (promoCode) != (null);
                if (promoCodeJavaLangObjectNull) {




                    promoCodeCode = promoCode.getCode();
                }
        }
        // 0xd is enteredAmt (0x1), viewmodel (0x4) or the first pass (0x8). For example, a
        // LiveData change alone gives 0x1, which passes here but fails 0xc, so the switch listener
        // is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if ((dirtyFlags & 0xcL) != 0) {

                        // autoPaymentListener is created on the first non-null view model and then
                        // reused, with setValue pointing it at the current one. A null view model
                        // leaves the local null, so the switch is given no listener.
                        if (viewmodel != null) {
                            // read viewmodel::onAutoPaymentChanged
                            viewmodelADTAutoPaymentTrueViewmodelAnonymousClsViewmodelOnCheckedChangedAndroidWidgetCompoundButtonBooleanBoolean = (((autoPaymentListener == null) ? (autoPaymentListener = new OnCheckedChangeListenerImpl()) : autoPaymentListener).setValue(viewmodel));
                        }
                }
                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.enteredAmt
                    viewmodelEnteredAmt = viewmodel.getEnteredAmt();
                }
                // Moves observation to the current enteredAmt, or drops it when there is none.
                // This keeps later LiveData changes flowing into flag 0x1.
                updateLiveDataRegistration(INDEX_viewmodel_enteredAmt, viewmodelEnteredAmt);


                if (viewmodelEnteredAmt != null) {
                    // read viewmodel.enteredAmt.getValue()
                    viewmodelEnteredAmtGetValue = viewmodelEnteredAmt.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelEnteredAmtGetValue);
        }
        // Text watchers and click listeners are attached only on the first pass. They read
        // mViewmodel and mPromoCode at event time, so they never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromocode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromocodeInverseListener);
            this.topUpView.setOnClickListener(mCallback9);
            this.applyPromoView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing a null InverseBindingListener means the checked state is not written back to
            // the view model; only the change listener reacts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPayment, viewmodelADTAutoPaymentTrueViewmodelAnonymousClsViewmodelOnCheckedChangedAndroidWidgetCompoundButtonBooleanBoolean, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to mCallback9 (1, top-up) and mCallback10 (2, apply
        // promo). Clicks made while no view model is set are ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                MyPointsWalletViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onTopUpClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // promoCode
                PromoCode promoCode = mPromoCode;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                MyPointsWalletViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes the current promoCode, which may be null, together with the
                    // etPromocode view itself.
                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, etPromocode);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private MyPointsWalletViewModel value;
        /**
         * Returns null for a null view model, so the value handed to the switch becomes no
         * listener instead of one that holds null.
         */
        public OnCheckedChangeListenerImpl setValue(MyPointsWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the switch and its new checked state unchanged to the view model.
            this.value.onAutoPaymentChanged(arg0, arg1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.enteredAmt
        flag 1 (0x2L): promoCode
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
