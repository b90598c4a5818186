/*
 * Keeps the location-type screen in step with a LocationTypeViewModel and a LocationInfo. The two
 * setters and the observed isLocationSelected LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and restyles only the views whose
 * inputs changed. The selected value 0, 1 or 2 picks which of the two option rows is highlighted
 * and which background btnNext gets, while isEnglishLanguage sets the back arrow's rotation. Four
 * click listeners, attached once, route through _internalCallbackOnClick to view model handlers
 * and pass the current LocationInfo where needed.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Implements the click-callback Listener so each of the four OnClickListener instances can report
 * back here with its own source id.
 */
public class ActivityLocationTypeBindingImpl extends ActivityLocationTypeBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are placed at slots 10 to 12 of the
        // bindings array, after the bound views in slots 0 to 9; no included layouts are mapped,
        // so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.llIndicator, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView6 are the two clickable option rows, styled by the same condition
     * as their text (4 and 7) and icon (5 and 8) children.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    // paired mapping data
    @NonNull
    private final View.OnClickListener mCallback94;
    @NonNull
    private final View.OnClickListener mCallback92;
    @NonNull
    private final View.OnClickListener mCallback93;
    @NonNull
    private final View.OnClickListener mCallback91;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, indexed as in
        // sViewsWithIds and the layout's tags, which the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLocationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only isLocationSelected, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find each bound view; setRootTag then ties the root
        // view to this binding.
        this.btnNext.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        // Each listener forwards clicks to _internalCallbackOnClick with its own source id: 1 for
        // llBack, 2 and 3 for the two option rows, 4 for btnNext, as wired in executeBindings
        // under bit 0x8.
        mCallback92 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 so the first executeBindings runs every
        // block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of both masks 0xd and 0xc and is the bit
                // the listener block tests, so it alone forces a full rebind and any earlier bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 41 select the two variables; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException from the cast.
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.locationselection.LocationTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new LocationInfo
            // restyles nothing; it is read only when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.locationselection.LocationTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new view model re-reads isLocationSelected,
            // re-registers its LiveData and re-reads isEnglishLanguage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLocationSelected LiveData registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLocationSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLocationSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelIsLocationSelected, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true, which tells the base class a
        // rebind is needed; other field ids return false.
        if (fieldId == com.pridavo.customer.BR._all) {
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
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
        com.pridavo.customer.view.locationselection.LocationTypeViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelIsLocationSelectedNameType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelIsLocationSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4 = false;
        android.graphics.drawable.Drawable viewmodelIsLocationSelectedInt2MboundView5AndroidDrawableIcApartmentWhiteViewmodelIsLocationSelectedInt1ArrayResources = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt1 = false;
        android.graphics.drawable.Drawable viewmodelIsLocationSelectedInt0BtnNextAndroidDrawableGreyButtonViewmodelIsLocationSelectedInt1BtnNextAndroidDrawablePrimaryButton = null;
        boolean viewmodelIsLocationSelectedInt2 = false;
        android.graphics.drawable.Drawable viewmodelIsLocationSelectedInt2MboundView8AndroidDrawableIcVillaWhiteViewmodelIsLocationSelectedInt1MboundView8AndroidDrawableIcVilla = null;
        android.graphics.drawable.Drawable viewmodelIsLocationSelectedInt1MboundView3AndroidDrawablePrimaryButtonMboundView3AndroidDrawableGreyBorder = null;
        android.graphics.drawable.Drawable viewmodelIsLocationSelectedInt2MboundView6AndroidDrawablePrimaryButtonViewmodelIsLocationSelectedInt1MboundView6AndroidDrawableGreyBorder = null;
        int viewmodelIsLocationSelectedInt2MboundView7AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView7AndroidColorColorGreyBorder = 0;
        int viewmodelIsLocationSelectedInt2MboundView4AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView4AndroidColorColorGreyBorder = 0;
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelIsLocationSelectedInt1 = false;
        java.lang.Integer imgBackAndroidRotationViewmodelIsEnglishLanguage180IntegerValueOfViewmodelIsEnglishLanguage180 = 0;
        float imgBackAndroidRotationViewmodelIsEnglishLanguageFloat0 = 0.0f;

        // Mask 0xd covers a LiveData change (0x1), a new view model (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isLocationSelected()
                viewmodelIsLocationSelected = viewmodel.isLocationSelected();
            }
            // Registering on every pass moves the observer to the current view model's LiveData;
            // with a null view model the null registration drops the old one.
            updateLiveDataRegistration(0, viewmodelIsLocationSelected);


            // A null view model, a null LiveData or a null value all unbox to 0, the state in
            // which neither option row is highlighted and btnNext gets grey_button.
            if (viewmodelIsLocationSelected != null) {
                // read viewmodel.isLocationSelected().getValue()
                viewmodelIsLocationSelectedNameType = viewmodelIsLocationSelected.getValue();
            }

            // read safeUnbox(viewmodel.isLocationSelected().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLocationSelectedNameType);
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 1
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt2) == (1);
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 0
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt2) == (0);
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 2
            viewmodelIsLocationSelectedInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt2) == (2);
            // The extra bits set here and below only mark in the local copy which branch was
            // taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked example: value 2 gives mboundView6 primary_button, white text in mboundView7
            // and ic_villa_white in mboundView8, leaves the apartment row on grey_border and
            // ic_apartment, and gives btnNext primary_button; a value such as 3 matches neither
            // row yet still gives btnNext primary_button, since only 0 selects grey_button.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsLocationSelectedInt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 1 ? @color/white : @color/colorGreyBorder
            viewmodelIsLocationSelectedInt2MboundView4AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView4AndroidColorColorGreyBorder = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.colorGreyBorder)));
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 1 ? @drawable/ic_apartment_white : @drawable/ic_apartment
            viewmodelIsLocationSelectedInt2MboundView5AndroidDrawableIcApartmentWhiteViewmodelIsLocationSelectedInt1ArrayResources = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4 ? R.drawable.ic_apartment_white : R.drawable.ic_apartment);
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 1 ? @drawable/primary_button : @drawable/grey_border
            viewmodelIsLocationSelectedInt1MboundView3AndroidDrawablePrimaryButtonMboundView3AndroidDrawableGreyBorder = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.grey_border)));
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 0 ? @drawable/grey_button : @drawable/primary_button
            viewmodelIsLocationSelectedInt0BtnNextAndroidDrawableGreyButtonViewmodelIsLocationSelectedInt1BtnNextAndroidDrawablePrimaryButton = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLocationSelectedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.grey_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.primary_button)));
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 2 ? @color/white : @color/colorGreyBorder
            viewmodelIsLocationSelectedInt2MboundView7AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView7AndroidColorColorGreyBorder = ((viewmodelIsLocationSelectedInt2) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.colorGreyBorder)));
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 2 ? @drawable/ic_villa_white : @drawable/ic_villa
            viewmodelIsLocationSelectedInt2MboundView8AndroidDrawableIcVillaWhiteViewmodelIsLocationSelectedInt1MboundView8AndroidDrawableIcVilla = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), viewmodelIsLocationSelectedInt2 ? R.drawable.ic_villa_white : R.drawable.ic_villa);
            // read safeUnbox(viewmodel.isLocationSelected().getValue()) == 2 ? @drawable/primary_button : @drawable/grey_border
            viewmodelIsLocationSelectedInt2MboundView6AndroidDrawablePrimaryButtonViewmodelIsLocationSelectedInt1MboundView6AndroidDrawableGreyBorder = ((viewmodelIsLocationSelectedInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.grey_border)));
        }
        // Mask 0xc leaves out 0x1, so isEnglishLanguage is read only on a new view model or
        // invalidateAll; it is not observed, and a later change shows only after one of those.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isEnglishLanguage()
                viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
            }


            // True gives rotation 0 and false, including the default when the view model is null,
            // gives 180; the int is then widened to the float that setRotation takes.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(viewmodel.isEnglishLanguage())
            viewmodelIsLocationSelectedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEnglishLanguage);
            // read safeUnbox(viewmodel.isEnglishLanguage()) ? 0 : 180
            imgBackAndroidRotationViewmodelIsEnglishLanguage180IntegerValueOfViewmodelIsEnglishLanguage180 = ((viewmodelIsLocationSelectedInt1) ? (0) : (180));
            // int to float
            imgBackAndroidRotationViewmodelIsEnglishLanguageFloat0 = ((java.lang.Integer)imgBackAndroidRotationViewmodelIsEnglishLanguage180IntegerValueOfViewmodelIsEnglishLanguage180).intValue();
        }

        // Applies the six option-row values and the btnNext background under the same mask they
        // were computed under, so every view reflects the same unboxed state.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, viewmodelIsLocationSelectedInt0BtnNextAndroidDrawableGreyButtonViewmodelIsLocationSelectedInt1BtnNextAndroidDrawablePrimaryButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewmodelIsLocationSelectedInt1MboundView3AndroidDrawablePrimaryButtonMboundView3AndroidDrawableGreyBorder);
            this.mboundView4.setTextColor(viewmodelIsLocationSelectedInt2MboundView4AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView4AndroidColorColorGreyBorder);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewmodelIsLocationSelectedInt2MboundView5AndroidDrawableIcApartmentWhiteViewmodelIsLocationSelectedInt1ArrayResources);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewmodelIsLocationSelectedInt2MboundView6AndroidDrawablePrimaryButtonViewmodelIsLocationSelectedInt1MboundView6AndroidDrawableGreyBorder);
            this.mboundView7.setTextColor(viewmodelIsLocationSelectedInt2MboundView7AndroidColorWhiteViewmodelIsLocationSelectedInt1MboundView7AndroidColorColorGreyBorder);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelIsLocationSelectedInt2MboundView8AndroidDrawableIcVillaWhiteViewmodelIsLocationSelectedInt1MboundView8AndroidDrawableIcVilla);
        }
        // Listeners depend on no variable, so they are attached only when invalidateAll has run;
        // they read mViewmodel and mLocationInfo at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(mCallback94);
            this.llBack.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback92);
            this.mboundView6.setOnClickListener(mCallback93);
        }
        // setRotation needs API level 11, so older platforms keep the rotation set by the layout.
        if ((dirtyFlags & 0xcL) != 0 && getBuildSdkInt() >= 11) {
            // api target 11

            this.imgBack.setRotation(imgBackAndroidRotationViewmodelIsEnglishLanguageFloat0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.locationselection.LocationTypeViewModel viewmodel = mViewmodel;



                // A click with no view model set is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // locationInfo
                com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.locationselection.LocationTypeViewModel viewmodel = mViewmodel;



                // locationInfo is not checked and may reach onApartmentSelect as null.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onApartmentSelect(callbackArg_0, locationInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // locationInfo
                com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.locationselection.LocationTypeViewModel viewmodel = mViewmodel;



                // Same pattern as the apartment case, calling onVillaSelect for the second option
                // row.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onVillaSelect(callbackArg_0, locationInfo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // locationInfo
                com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.locationselection.LocationTypeViewModel viewmodel = mViewmodel;



                // The current LocationInfo is handed to onNextClick whatever the selected state
                // is; this binding changes btnNext's background by state but does not check the
                // state here.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onNextClick(callbackArg_0, locationInfo);
                }
                break;
            }
        }
    }
}
