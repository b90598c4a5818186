/*
 * Connects the add-address form views to a LocationInfo and an AddAddressViewModel in both
 * directions. Setters record a dirty bit and request a rebind; executeBindings later copies six
 * LocationInfo strings into the EditTexts and turns the back arrow by the view model's language.
 * Inverse listeners, hooked in through text watchers, copy each edit back into the current
 * LocationInfo. Clicks on the save button and the back row share one callback method that tells
 * them apart by a numeric source id and forwards to the view model. All pending work is tracked in
 * mDirtyFlags, which is read and changed under this object's lock.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are placed in the bindings array at the given slot by resource id;
        // slots 10 to 16 come from this table, slots 0 to 9 are filled by mapBindings without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.radioApartment, 11);
        sViewsWithIds.put(R.id.radioVilla, 12);
        sViewsWithIds.put(R.id.llApartment, 13);
        sViewsWithIds.put(R.id.imgApartment, 14);
        sViewsWithIds.put(R.id.llBuilding, 15);
        sViewsWithIds.put(R.id.imgBuilding, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback126;
    /**
     * mCallback126 carries source id 2 and is set on btnSave; mCallback125 carries id 1 and is set
     * on llBack; both end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback125;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 17 views, one per slot 0 to 16, matching the highest slot index 16
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the parameter order of FragmentAddAddressBinding's
        // constructor; a local field count of 0 means no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            );
        // Views in slots 0 to 9 get their tags cleared once mapped, and setRootTag below marks the
        // root so the binding can later be looked up from that view.
        this.btnSave.setTag(null);
        this.etAddress.setTag(null);
        this.etApartmentNo.setTag(null);
        this.etBuildingLockCode.setTag(null);
        this.etBuildingNo.setTag(null);
        this.etFloorNo.setTag(null);
        this.etGuardMob.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so
                // the text block, the rotation block and listener attachment all run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 18 and 41 return false so the caller knows this binding has no such
        // variable; a value of the wrong type for either id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.settings.address.AddAddressViewModel) variable);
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
            // Bit 0x1 drives only the text block: 0x1 & 0x5 = 0x1 runs it, 0x1 & 0x6 = 0 skips
            // rotation, and 0x1 & 0x4 = 0 leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are told first; requestRebind only schedules executeBindings,
        // so views update later, not inside this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.settings.address.AddAddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 reaches only the rotation block, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on one consistent pair
        // even if a setter replaces them meanwhile.
        com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
        java.lang.String locationInfoAddress = null;
        java.lang.String locationInfoLockCode = null;
        java.lang.String locationInfoFloor = null;
        java.lang.String locationInfoBldng = null;
        java.lang.String locationInfoApt = null;
        com.pridavo.customer.view.settings.address.AddAddressViewModel viewmodel = mViewmodel;
        java.lang.String locationInfoSecurityMobile = null;
        int viewmodelIsEnglishLanguageViewRotation0ViewRotation180 = 0;
        boolean viewmodelIsEnglishLanguage = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null locationInfo all six strings stay null and the six fields are later
                // set to null text.
                if (locationInfo != null) {
                    // read locationInfo.bldng
                    locationInfoBldng = locationInfo.getBldng();
                    // read locationInfo.securityMobile
                    locationInfoSecurityMobile = locationInfo.getSecurityMobile();
                    // read locationInfo.lockCode
                    locationInfoLockCode = locationInfo.getLockCode();
                    // read locationInfo.apt
                    locationInfoApt = locationInfo.getApt();
                    // read locationInfo.address
                    locationInfoAddress = locationInfo.getAddress();
                    // read locationInfo.floor
                    locationInfoFloor = locationInfo.getFloor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the flag stays false, giving rotation 180, the same as a
                // non-English language.
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isEnglishLanguage() ? 0 : 180
                // the back arrow is flipped when the language is not English
            viewmodelIsEnglishLanguageViewRotation0ViewRotation180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnSave.setOnClickListener(mCallback126);
            // Click listeners and text watchers are attached only on a full pass (bit 0x4); the
            // last argument of each setTextWatcher is the inverse listener that writes edits back
            // into locationInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etApartmentNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etApartmentNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildingLockCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingLockCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildingNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFloorNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGuardMob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGuardMobandroidTextAttrChanged);
            // The back row carries the click; the ImageView inside it is only rotated.
            this.llBack.setOnClickListener(mCallback125);
        }
        // This block runs after the watchers are attached, so on a full pass the text set here can
        // fire the inverse listeners, which store the same values back into locationInfo.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, locationInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etApartmentNo, locationInfoApt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildingLockCode, locationInfoLockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildingNo, locationInfoBldng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFloorNo, locationInfoFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuardMob, locationInfoSecurityMobile);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // View.setRotation exists from API 11, hence the build check; 0 keeps the arrow as
                // drawn and 180 turns it around.
                this.imgBack.setRotation(viewmodelIsEnglishLanguageViewRotation0ViewRotation180);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from btnSave and id 1 from llBack; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // locationInfo
                com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
                // viewmodel
                com.pridavo.customer.view.settings.address.AddAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // locationInfo is passed even when null; edits already copied back by the
                    // inverse listeners are present in this object when save runs.
                    viewmodel.onSaveClick(callbackArg_0, locationInfo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.settings.address.AddAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    // With a null view model the back tap is ignored.
                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Called by the etAddress text watcher after each change; it reads the current text and stores
     * it as the address, and with no LocationInfo set the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.address
            //         is locationInfo.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for etApartmentNo into the apartment value; nothing is stored while
     * locationInfo is null.
     */
    private androidx.databinding.InverseBindingListener etApartmentNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.apt
            //         is locationInfo.setApt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etApartmentNo);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setApt(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for etBuildingLockCode into the lock code.
     */
    private androidx.databinding.InverseBindingListener etBuildingLockCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.lockCode
            //         is locationInfo.setLockCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildingLockCode);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setLockCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for etBuildingNo into the building value.
     */
    private androidx.databinding.InverseBindingListener etBuildingNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.bldng
            //         is locationInfo.setBldng((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildingNo);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setBldng(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for etFloorNo into the floor value.
     */
    private androidx.databinding.InverseBindingListener etFloorNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.floor
            //         is locationInfo.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFloorNo);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setFloor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for etGuardMob into the security mobile value.
     */
    private androidx.databinding.InverseBindingListener etGuardMobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationInfo.securityMobile
            //         is locationInfo.setSecurityMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGuardMob);
            // localize variables for thread safety
            // locationInfo
            com.pridavo.customer.model.response.LocationInfo locationInfo = mLocationInfo;
            // locationInfo != null
            boolean locationInfoJavaLangObjectNull = false;

            locationInfoJavaLangObjectNull = (locationInfo) != (null);
            if (locationInfoJavaLangObjectNull) {




                locationInfo.setSecurityMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isEnglishLanguage() ? 0 : 180
        flag 4 (0x10L): viewmodel.isEnglishLanguage() ? 0 : 180
    flag mapping end*/
}
