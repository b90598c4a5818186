/*
 * Binds the address screen layout to a LocationInfo and an AddressViewModel. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings later copies building,
 * floor, apartment, lock code and security mobile into five text views and turns the back image by
 * 0 or 180 degrees. Three click wrappers, each built with its own source id, route clicks into
 * _internalCallbackOnClick, which forwards them to the view model. mDirtyFlags is the shared
 * state; writes to it and the read-and-clear at bind time happen under synchronized(this).
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentAddressBindingImpl extends FragmentAddressBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no binding expression, mapped to their slot in the
        // bindings array: img lands at index 10 and imgBuilding at 15, while slots 0 to 9 hold the
        // expression views, giving the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.locationType, 11);
        sViewsWithIds.put(R.id.llApartment, 12);
        sViewsWithIds.put(R.id.imgApartment, 13);
        sViewsWithIds.put(R.id.llBuilding, 14);
        sViewsWithIds.put(R.id.imgBuilding, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The numeric suffix is not the click source id; the ids for mCallback132, mCallback130 and
     * mCallback131 are 3, 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Bit 0x1 marks locationInfo changed, 0x2 the view model and 0x4 a full rebind that also
     * attaches listeners; -1 sets every bit until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-slot array, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange, which reports no change
        // for any field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[8]
            );
        // Tags that locate bound views during mapping are cleared once the views are held in
        // fields.
        this.changeResidentialType.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvViewSubscriptionHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Like mCallback132, each wrapper carries the source id that _internalCallbackOnClick
        // switches on, and all are created before invalidateAll so the first pass attaches
        // non-null listeners.
        mCallback130 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing them; that one bit matches all three masks
     * in executeBindings (0x5, 0x6 and 0x4), so the next pass reruns every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings, which resets the flags to 0.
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
     * Dispatches by numeric id: 18 goes to setLocationInfo and 41 to setViewmodel, each casting
     * the object, so a wrong type throws ClassCastException; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.settings.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which only the 0x5 mask in executeBindings picks up, so just the five text
     * views are refreshed.
     */
    @Override
    public void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, matched by the 0x6 mask that recomputes the back image rotation; click
     * handling reads mViewmodel at click time, so it sees a new model before any rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.settings.address.AddressViewModel Viewmodel) {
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
        // Copying and clearing in one locked step means a setter running during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
        java.lang.String locationInfoBldng = null;
        java.lang.String locationInfoSecurityMobile = null;
        java.lang.String locationInfoLockCode = null;
        java.lang.String locationInfoApt = null;
        java.lang.String locationInfoFloor = null;
        com.pridavo.customer.view.settings.address.AddressViewModel viewmodel = mViewmodel;
        boolean viewmodelEnglishLanguage = false;
        int viewmodelEnglishLanguageInt0Int180 = 0;

        // Bits 0x1 or 0x4; with a null locationInfo all five strings stay null and null is passed
        // to each text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (locationInfo != null) {
                    // read locationInfo.bldng
                    locationInfoBldng = locationInfo.getBldng();
                    // read locationInfo.securityMobile
                    locationInfoSecurityMobile = locationInfo.getSecurityMobile();
                    // read locationInfo.lockCode
                    locationInfoLockCode = locationInfo.getLockCode();
                    // read locationInfo.apt
                    locationInfoApt = locationInfo.getApt();
                    // read locationInfo.floor
                    locationInfoFloor = locationInfo.getFloor();
                }
        }
        // Bits 0x2 or 0x4; a null view model counts as not English, so the rotation becomes 180,
        // while English gives 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.englishLanguage
                    viewmodelEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelEnglishLanguage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.englishLanguage ? 0 : 180
                viewmodelEnglishLanguageInt0Int180 = ((viewmodelEnglishLanguage) ? (0) : (180));
        }
        // Only a full rebind attaches listeners, since the wrappers never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changeResidentialType.setOnClickListener(mCallback132);
            this.llBack.setOnClickListener(mCallback130);
            this.tvViewSubscriptionHistory.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setRotation needs API 11
            if(getBuildSdkInt() >= 11) {

                this.imgBack.setRotation(viewmodelEnglishLanguageInt0Int180);
            }
        }

        // Text goes out as building, floor, apartment, lock code and security mobile into
        // mboundView3 through mboundView7.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationInfoBldng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationInfoFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, locationInfoApt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, locationInfoLockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, locationInfoSecurityMobile);
        }
    }
    /**
     * The view model and location are copied to locals once, so a setter running meanwhile cannot
     * swap them mid-call; with a null view model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.settings.address.AddressViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull_1 = false;
        // locationInfo
        com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull_2 = false;


        switch(sourceId) {
            // Source id 3, attached to changeResidentialType.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onNewAddressClick(callbackArg_0);
                }
                break;
            }
            // Source id 1, attached to llBack.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull_1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull_1) {


                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            // Source id 2, attached to tvViewSubscriptionHistory; passes the current locationInfo,
            // which may be null.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull_2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull_2) {


                    viewmodel.onEditClick(callbackArg_0, locationInfo);
                }
                break;
            }
        }
    }
}
