/*
 * Connects the schedule-order dialog's views to a ScheduleOrderDialogViewModel and a
 * GenericClickListener. Neither variable is observed for changes to its contents, so dirty bits
 * come only from setListener (0x1), setViewmodel (0x2) and invalidateAll (0x4). executeBindings
 * takes and clears these bits under the lock. When the view model bit or the full-refresh bit is
 * set, it redraws imgBack's rotation and the minimum-order text. Four click callbacks, built once
 * in the constructor, are attached on a full refresh and all lead into _internalCallbackOnClick.
 * That method forwards back, price-list, yes and cancel clicks to the view model and passes the
 * listener along for back and cancel.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class DialogScheduleOrderBindingImpl extends DialogScheduleOrderBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abc, 7);
        // Views found only by their id go to slots 7 to 27 of the 28-slot bindings array; slots 0
        // to 6 are the tagged views handled in the constructor.
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.tvLocTitle, 9);
        sViewsWithIds.put(R.id.ivEdit, 10);
        sViewsWithIds.put(R.id.imgMap, 11);
        sViewsWithIds.put(R.id.llPriceList, 12);
        sViewsWithIds.put(R.id.llProducts, 13);
        sViewsWithIds.put(R.id.tvProductTotal, 14);
        sViewsWithIds.put(R.id.rvProduct, 15);
        sViewsWithIds.put(R.id.hsPickup, 16);
        sViewsWithIds.put(R.id.rgPickup, 17);
        sViewsWithIds.put(R.id.hsPickupSlots, 18);
        sViewsWithIds.put(R.id.rgPickupSlots, 19);
        sViewsWithIds.put(R.id.llDeliveryDate, 20);
        sViewsWithIds.put(R.id.hsDelivery, 21);
        sViewsWithIds.put(R.id.rgDelivery, 22);
        sViewsWithIds.put(R.id.hsDeliverySlots, 23);
        sViewsWithIds.put(R.id.rgDeliverySlots, 24);
        sViewsWithIds.put(R.id.llBag, 25);
        sViewsWithIds.put(R.id.chkBoxAddBag, 26);
        sViewsWithIds.put(R.id.tvTermsOfUse, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These tagged views have no public field: mboundView3 shows the minimum order, and
     * mboundView4, 5 and 6 carry the price-list, yes and cancel clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public DialogScheduleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogScheduleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        // The tags held the markers mapBindings matched, and they are cleared once each view is
        // captured.
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with the full-refresh bit, so the first pass
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside mask 0x6 and is tested on its own for the listener block, so both view
     * groups are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 goes to setListener and id 41 to setViewmodel, the same ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        // Bit 0x1 is set, but executeBindings tests only masks 0x6 and 0x4, so a new listener
        // changes no view; clicks read mListener afresh each time instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel Viewmodel) {
        // 0x2 lies inside mask 0x6, so the rotation and the minimum-order text are recomputed from
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsEnglishLanguageRotation = 0;
        java.lang.String viewmodelGetMinimumOrder = null;
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;
        com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel viewmodel = mViewmodel;
        boolean viewmodelIsEnglishLanguage = false;

        // With a null view model the defaults stand: isEnglishLanguage stays false, giving
        // rotation 180, and the text stays null. For example, true gives 0 and leaves imgBack
        // unrotated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    // read viewmodel.getMinimumOrder()
                    viewmodelGetMinimumOrder = viewmodel.getMinimumOrder();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isEnglishLanguage ? 0 : 180
                viewmodelIsEnglishLanguageRotation = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setRotation is only called at API level 11 or above, which is the level that
            // provides it.
            if (getBuildSdkInt() >= 11) { imgBack.setRotation(viewmodelIsEnglishLanguageRotation);}
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGetMinimumOrder);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llBack.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback41);
            this.mboundView5.setOnClickListener(mCallback42);
            this.mboundView6.setOnClickListener(mCallback43);
        }
    }
    /**
     * Both variables are copied into locals so the null check and the call use the same objects. A
     * null view model makes the click do nothing; a null listener is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel viewmodel = mViewmodel;
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onCancelClick(callbackArg_0, listener);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    // onYesClick is the only handler that receives neither the clicked view nor
                    // the listener.
                    viewmodel.onYesClick();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onBack(callbackArg_0, listener);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPriceListClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): all bindings (invalidateAll)
        flag 3 (0x8L): viewmodel.isEnglishLanguage ? 0 : 180
        flag 4 (0x10L): viewmodel.isEnglishLanguage ? 0 : 180
    flag mapping end*/
}
