/*
 * Fills five address text fields from a LocationInfo object and writes each user edit back into
 * that same object, so the binding runs in both directions. setLocationInfo stores the object and
 * sets dirty bit 0x1, and invalidateAll, which the constructor runs once, sets bit 0x2; both then
 * call requestRebind. The next executeBindings pass reads and clears the bits under the instance
 * lock and pushes the getter values into the fields. On a full invalidate it also installs the
 * five text watchers, whose inverse listeners call the matching setter on whatever mLocationInfo
 * holds at that moment.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class SheetSaveLocationBindingImpl extends SheetSaveLocationBinding {

    /**
     * No other layouts are included, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: slot 0 is the root and slots 1 to 5 are
        // the tagged edit texts, so the two images and the save button take 6 to 8, and
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBuilding, 6);
        sViewsWithIds.put(R.id.imgApartment, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Walks the root view once with mapBindings to gather all nine views into an array, then
     * passes that array to the private constructor.
     */
    public SheetSaveLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetSaveLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, then the views in the parent constructor's
        // parameter order; each slot cast here must agree with sViewsWithIds and the layout, or
        // the cast throws or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags through which mapBindings found the five edit texts and, a few
        // lines below, the root.
        this.etApartmentNo.setTag(null);
        this.etBuildingLockCode.setTag(null);
        this.etBuildingNo.setTag(null);
        this.etFloorNo.setTag(null);
        this.etGuardMob.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view is stored; it sets flag 0x2, the only flag under which
        // executeBindings installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone still passes the 0x3 check in
                // executeBindings, so a pending location change is not lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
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
        // Only variable id 18 is handled; its value must be a LocationInfo or null or the cast
        // throws, and any other id returns false.
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo LocationInfo) {
        // Stores the object that the inverse listeners also write into; bit 0x1 makes the next
        // executeBindings refill the five fields from it without reinstalling the watchers, and
        // notifyPropertyChanged(18) tells observers of this binding about the change.
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is zero, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
        // These stay null when locationInfo is null, so the fields are then cleared instead of
        // keeping their old text.
        java.lang.String locationInfoBldng = null;
        java.lang.String locationInfoSecurityMobile = null;
        java.lang.String locationInfoLockCode = null;
        java.lang.String locationInfoApt = null;
        java.lang.String locationInfoFloor = null;

        // Mask 0x3 covers a new LocationInfo (0x1) and a full invalidate (0x2); after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the values are read here.
        if ((dirtyFlags & 0x3L) != 0) {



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
        // Same mask as above, so the fields are written in exactly the passes that read the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etApartmentNo, locationInfoApt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildingLockCode, locationInfoLockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildingNo, locationInfoBldng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFloorNo, locationInfoFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuardMob, locationInfoSecurityMobile);
        }
        // Only a full invalidate installs the watchers: after setLocationInfo the flags are 0x1,
        // and 0x1 & 0x2 = 0, so the watchers from the first pass stay in place. The adapter calls
        // each inverse listener when that field's text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etApartmentNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etApartmentNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildingLockCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingLockCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildingNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFloorNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGuardMob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGuardMobandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etApartmentNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the etApartmentNo text and writes it through setApt on mLocationInfo as read at
        // call time, so edits go into the object set last and are dropped while none is set.
        @Override
        public void onChange() {
            // Inverse of locationInfo.apt
            // is locationInfo.setApt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etApartmentNo);
            // localize variables for thread safety
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;



            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setApt(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBuildingLockCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etBuildingLockCode, through setLockCode.
        @Override
        public void onChange() {
            // Inverse of locationInfo.lockCode
            // is locationInfo.setLockCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildingLockCode);
            // localize variables for thread safety
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;



            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setLockCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBuildingNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etBuildingNo, through setBldng.
        @Override
        public void onChange() {
            // Inverse of locationInfo.bldng
            // is locationInfo.setBldng((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildingNo);
            // localize variables for thread safety
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;



            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setBldng(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFloorNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etFloorNo, through setFloor.
        @Override
        public void onChange() {
            // Inverse of locationInfo.floor
            // is locationInfo.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFloorNo);
            // localize variables for thread safety
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;



            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setFloor(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etGuardMobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etGuardMob, through setSecurityMobile.
        @Override
        public void onChange() {
            // Inverse of locationInfo.securityMobile
            // is locationInfo.setSecurityMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGuardMob);
            // localize variables for thread safety
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;



            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setSecurityMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
