/*
 * Concrete binding for the older settings layout. It collects seven views, shows the bag number
 * and customer id from a SettingViewModel, and wires four rows (language, call, WhatsApp, laundry)
 * to view model click handlers. setViewmodel and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and executeBindings uses those bits. Each listener's id selects the handler in
 * _internalCallbackOnClick, which does nothing while no view model is set.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingOldBindingImpl extends FragmentSettingOldBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table, so all seven slots of the bindings array come
        // from the layout's binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener ids are set in the constructor: mCallback156 is 1, mCallback157 is 2, mCallback158
     * is 3 and mCallback159 is 4. The field suffix is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public FragmentSettingOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root LinearLayout, 1 tvCustomerId, 2 tvBagNo, 3 llLanguage, 4 llCallUs,
     * 5 llWhatsapp and 6 llLaundry. The casts assume the layout keeps these classes at these
     * slots.
     */
    private FragmentSettingOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llCallUs.setTag(null);
        this.llLanguage.setTag(null);
        this.llLaundry.setTag(null);
        this.llWhatsapp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBagNo.setTag(null);
        this.tvCustomerId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches all four listeners and writes both texts. The
        // texts are null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2. Both refresh blocks test masks that
                // include 0x2, so a full rebind follows.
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
        // Id 41 is the only variable taken, and any other id returns false.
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
        // Bit 0x1 alone refreshes the texts on the next pass and leaves the listeners in place,
        // since they look up mViewmodel only when clicked.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set during a pass start a new
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSetBagNoTvBagNo = null;
        java.lang.String viewmodelSetCustomerIdTvCustomerId = null;
        com.pridavo.customer.view.main.fragment.setting.SettingViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The view model receives the TextViews and returns the strings that are then set
                // on them.
                if (viewmodel != null) {
                    // read viewmodel.setBagNo(tvBagNo)
                    viewmodelSetBagNoTvBagNo = viewmodel.setBagNo(tvBagNo);
                    // read viewmodel.setCustomerId(tvCustomerId)
                    viewmodelSetCustomerIdTvCustomerId = viewmodel.setCustomerId(tvCustomerId);
                }
        }
        // Listener pairing: llLanguage is id 1, llCallUs id 2, llWhatsapp id 3 and llLaundry id 4.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCallUs.setOnClickListener(mCallback157);
            this.llLanguage.setOnClickListener(mCallback156);
            this.llLaundry.setOnClickListener(mCallback159);
            this.llWhatsapp.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagNo, viewmodelSetBagNoTvBagNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, viewmodelSetCustomerIdTvCustomerId);
        }
    }
    /**
     * For example, a tap on llLaundry fires mCallback159 (id 4), so case 4 calls onLaundryClick.
     * mViewmodel is copied once so the null check and the call use the same object. Ids outside 1
     * to 4 match no case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.pridavo.customer.view.main.fragment.setting.SettingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onLaundryClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLaundryClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onCallClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCallClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onWhatsAppClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onWhatsAppClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.onLanguageClick(callbackArg_0)
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLanguageClick(callbackArg_0);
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
