/*
 * Binds the my-points layout to a MyPointsNewViewModel and a PromoCode, keeping the amount and
 * promo-code edit texts, the auto-payment switch and two clickable text views in step with them.
 * Setters and the LiveData change callback record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Typed text flows back through the two inverse binding listeners,
 * and clicks arrive through numbered callbacks routed to _internalCallbackOnClick. The constructor
 * must end with invalidateAll so the first pass wires every listener.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentMyPointsNewBindingImpl extends FragmentMyPointsNewBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings looks for no included layouts inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that the private constructor reads,
        // for example R.id.clCard to slot 9, cast there to ConstraintLayout. Slots 0 to 5 are
        // absent from this map because mapBindings fills them from the bound views' tags, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.clCard, 9);
        sViewsWithIds.put(R.id.tvLabelBal, 10);
        sViewsWithIds.put(R.id.tvBalanceSr, 11);
        sViewsWithIds.put(R.id.tvLabelPoints, 12);
        sViewsWithIds.put(R.id.tvPoints, 13);
        sViewsWithIds.put(R.id.tvTerms, 14);
        sViewsWithIds.put(R.id.llTabsPager, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.viewPagerPoints, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variable values
    private OnCheckedChangeListenerImpl mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etAmount text back into viewmodel.enteredAmt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // Copies mViewmodel into a local once, so a concurrent setViewmodel cannot swap it
            // between the null check and the use. With no view model or no enteredAmt, the typed
            // text is dropped.
            com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = viewmodel.getEnteredAmt();
                if (viewmodelEnteredAmt != null) {
                    // The enteredAmt LiveData is observed through slot 0. This write therefore
                    // comes back as a change on flag 0x1 and is read again into etAmount on the
                    // next pass.
                    viewmodelEnteredAmt.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPromocodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPromocode text back into promoCode.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromocode);
            // PromoCode is not observed, so this write only updates the object. etPromocode is
            // refreshed from it only when setPromoCode marks flag 0x2.
            com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
            if (promoCode != null) {
                promoCode.setCode(callbackArg_0);
            }
        }
    };
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the enteredAmt LiveData registered in executeBindings, is the only observed
        // field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnteredAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnteredAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredAmt, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true, which tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentMyPointsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17, the highest being
        // viewPagerPoints at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of observed local fields, matching the single
        // LiveData slot 0. The other arguments are bindings slots cast to the view types the base
        // class keeps.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.etAmount.setTag(null);
        this.etPromocode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchAutoPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings attaches the text watchers and click
        // listeners. No later pass does this unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask tested (0xa, 0xc,
                // 0xd) and so already forces all bindings to recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This includes the initial all-ones value,
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34 and 41 route to the two setters. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (34 == variableId) {
            setPromoCode((com.pridavo.customer.model.response.PromoCode) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCode(@Nullable com.pridavo.customer.model.response.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // Flag 0x2 only meets the 0xa mask, so only the promo-code text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 meets masks 0xc and 0xd: 0x4 & 0xd = 0x4, so the switch listener, the
            // enteredAmt registration and the amount text are all redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoCodeCode = null;
        com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
        java.lang.String viewmodelEnteredAmtGetValue = null;
        com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel viewmodel = mViewmodel;
        OnCheckedChangeListenerImpl viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0xa is flag 0x2 or the full-refresh flag 0x8. A null promoCode leaves promoCodeCode
        // null, which empties etPromocode.
        if ((dirtyFlags & 0xaL) != 0) {



                if (promoCode != null) {
                    // read promoCode.code
                    promoCodeCode = promoCode.getCode();
                }
        }
        // 0xd joins enteredAmt (0x1), viewmodel (0x4) and full refresh (0x8). A LiveData change
        // alone gives 0x1 & 0xd = 0x1, so the amount is read again, but 0x1 & 0xc = 0 leaves the
        // switch listener untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                        // One listener object is created lazily and reused across passes. setValue
                        // returns null for a null view model, so the switch then gets no listener.
                        if (viewmodel != null) {
                            // read viewmodel.onAutoPaymentChanged
                            viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewmodel));
                        }
                }


                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredAmt = null;
                if (viewmodel != null) {
                    // read viewmodel.enteredAmt
                    viewmodelEnteredAmt = viewmodel.getEnteredAmt();
                }
                // Moves slot 0's observation to the current enteredAmt, or drops it when null, so
                // onFieldChange hears only from the LiveData now held by the view model.
                updateLiveDataRegistration(0, viewmodelEnteredAmt);


                if (viewmodelEnteredAmt != null) {
                    // read viewmodel.enteredAmt.getValue()
                    viewmodelEnteredAmtGetValue = viewmodelEnteredAmt.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelEnteredAmtGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under flag 0x8: the watchers feed typed text into the inverse listeners
            // above, which write it to the view model or PromoCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromocode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromocodeandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null InverseBindingListener means the checked state is not written back to
            // anything. Changes reach the view model only through onAutoPaymentChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPayment, (android.widget.CompoundButton.OnCheckedChangeListener)viewmodelOnAutoPaymentChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Forwards checked changes to the view model it holds. setValue swaps that target, so one
     * instance serves every rebind.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onAutoPaymentChanged(arg0, arg1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 (mboundView5) applies the promo code, passing the current PromoCode, which
            // may be null, and the etPromocode view. Nothing happens without a view model.
            case 2: {
                // localize variables for thread safety
                // promoCode
                com.pridavo.customer.model.response.PromoCode promoCode = mPromoCode;
                // viewmodel
                com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, this.etPromocode);
                }
                break;
            }
            // Source 1 (mboundView3) forwards the clicked view to onTopUpClick when a view model
            // is set.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onTopUpClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enteredAmt
        flag 1 (0x2L): promoCode
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
