/*
 * Binds the settings screen layout to a SettingViewModel. It collects twenty views, fills the bag
 * number and customer id texts from the view model, and sends taps on twelve rows to view model
 * handlers. setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings uses those bits to decide which views to refresh. Each click listener carries a
 * numeric id, and _internalCallbackOnClick turns that id into one view model call. Clicks do
 * nothing while no view model is set.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given slot of the bindings
        // array, which fills slots 15 to 19. Slots 0 to 14 come from the layout's own binding
        // markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUser, 15);
        sViewsWithIds.put(R.id.llPartnerRegistration, 16);
        sViewsWithIds.put(R.id.llDeactivateAccount, 17);
        sViewsWithIds.put(R.id.llAppVesion, 18);
        sViewsWithIds.put(R.id.tvAppVersion, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These rows have no id in the layout and are kept by slot number so that executeBindings can
     * attach their click listeners (mboundView4 to 9 and mboundView12 get one each).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each callback holds a listener whose id is set in the constructor (mCallback138 gets 6,
     * mCallback133 gets 1), and that id picks a case in _internalCallbackOnClick. The number in
     * the field name is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks root and fills an array of 20 slots, indices 0 to 19, which the private
     * constructor reads by fixed index.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast assumes the layout keeps a view of that class at that slot. If a view is moved in
     * the layout, construction fails with ClassCastException.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on the bound views found through layout markers. The five views located
        // through sViewsWithIds are not touched.
        this.llHelp.setTag(null);
        this.llLanguage.setTag(null);
        this.llTerms.setTag(null);
        this.llWhatsapp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBagNo.setTag(null);
        this.tvCustomerId.setTag(null);
        this.userEdit.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback136 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.pridavo.customer.generated.callback.OnClickListener(this, 12);
        mCallback134 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.pridavo.customer.generated.callback.OnClickListener(this, 10);
        mCallback140 = new com.pridavo.customer.generated.callback.OnClickListener(this, 8);
        mCallback139 = new com.pridavo.customer.generated.callback.OnClickListener(this, 7);
        mCallback137 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback135 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.pridavo.customer.generated.callback.OnClickListener(this, 11);
        mCallback141 = new com.pridavo.customer.generated.callback.OnClickListener(this, 9);
        // Sets bit 0x2, so the first pass attaches every listener and writes both texts. If the
        // view model is still null, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.setting.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setViewmodel that arrives during a
        // pass sets a new bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSetBagNoTvBagNo = null;
        java.lang.String viewmodelSetCustomerIdTvCustomerId = null;
        com.pridavo.customer.view.main.fragment.setting.SettingViewModel viewmodel = mViewmodel;

        // Mask 0x3 matches after setViewmodel (0x1) or invalidateAll (0x2). With a null view model
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The view model is handed the TextViews themselves, and the strings it returns
                // are what the views display.
                if (viewmodel != null) {
                    // read viewmodel.setBagNo(tvBagNo)
                    viewmodelSetBagNoTvBagNo = viewmodel.setBagNo(tvBagNo);
                    // read viewmodel.setCustomerId(tvCustomerId)
                    viewmodelSetCustomerIdTvCustomerId = viewmodel.setCustomerId(tvCustomerId);
                }
        }
        // Only invalidateAll sets 0x2. A plain setViewmodel (flags 0x1) refreshes the text but
        // does not reattach listeners, and they need no reattaching because they read mViewmodel
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llHelp.setOnClickListener(mCallback141);
            this.llLanguage.setOnClickListener(mCallback140);
            this.llTerms.setOnClickListener(mCallback144);
            this.llWhatsapp.setOnClickListener(mCallback143);
            this.mboundView12.setOnClickListener(mCallback142);
            this.mboundView4.setOnClickListener(mCallback134);
            this.mboundView5.setOnClickListener(mCallback135);
            this.mboundView6.setOnClickListener(mCallback136);
            this.mboundView7.setOnClickListener(mCallback137);
            this.mboundView8.setOnClickListener(mCallback138);
            this.mboundView9.setOnClickListener(mCallback139);
            this.userEdit.setOnClickListener(mCallback133);
        }
        // Both values are read before either view is written, so both view model calls finish
        // before the screen changes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagNo, viewmodelSetBagNoTvBagNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, viewmodelSetCustomerIdTvCustomerId);
        }
    }
    /**
     * Every click arrives here, with sourceId set to the listener's constructor id. For example,
     * mboundView12 holds mCallback142, built with id 10, so a tap on it reaches case 10 and calls
     * onCallClick. mViewmodel is copied once so the null check and the call use the same object.
     * With no view model the tap is dropped, and an id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.main.fragment.setting.SettingViewModel viewmodel = mViewmodel;



        // Ids match views as attached in executeBindings: 1 is userEdit, 2 to 7 are mboundView4 to
        // mboundView9, 8 is llLanguage, 9 is llHelp, 10 is mboundView12, 11 is llWhatsapp and 12
        // is llTerms.
        switch(sourceId) {
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onSavedCardsClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onSavedCardsClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onSubscriptionClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onSubscriptionClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onTermsClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onTermsClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onPartnerRegistrationClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onPartnerRegistrationClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onCallClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCallClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onLanguageClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLanguageClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onOrdersClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onOrdersClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onPriceListClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onPriceListClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onAddressClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onAddressClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.showUserEditDialog(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showUserEditDialog(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onWhatsAppClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onWhatsAppClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onHelpClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onHelpClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
