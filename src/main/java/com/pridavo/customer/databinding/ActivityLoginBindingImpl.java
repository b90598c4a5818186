/*
 * Binds the login form to a LoginRequest in both directions and to a LoginViewModel.
 * setLoginRequest copies the request's name, mobile and email into the three EditTexts, while text
 * watchers attached once write each edit back through the matching LoginRequest setter without
 * scheduling a rebind. The view model's isTermsAccepted LiveData is observed and chooses the
 * checked or unchecked radio icon. Three click listeners route through _internalCallbackOnClick to
 * the view model, passing the current terms value or LoginRequest where needed, and mDirtyFlags,
 * guarded by the object lock, records which inputs changed until executeBindings applies them.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llHeader and llLogin go to slots 8 and 9 after the bound views in 0 to 7, which is why
        // their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.llLogin, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etEmail, reading the text as a String and storing it with
        // setEmail; with no LoginRequest set the edit stays only in the view. It sets no dirty
        // bit, so typing never causes setText back into the field.
        @Override
        public void onChange() {
            // Inverse of loginRequest.email
            //         is loginRequest.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // loginRequest
            com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setEmail(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etMobileNumber through setMobile.
        @Override
        public void onChange() {
            // Inverse of loginRequest.mobile
            //         is loginRequest.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // localize variables for thread safety
            // loginRequest
            com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setMobile(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etName through setName.
        @Override
        public void onChange() {
            // Inverse of loginRequest.name
            //         is loginRequest.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // loginRequest
            com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // paired mapping data
    @NonNull
    private final View.OnClickListener mCallback164;
    @NonNull
    private final View.OnClickListener mCallback162;
    @NonNull
    private final View.OnClickListener mCallback163;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 10-slot array: slots 0 to 7 hold the bound views and 8 and 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the isTermsAccepted LiveData at local field 0. Slot order differs
        // from parameter order: etName is slot 1, etMobileNumber 2 and etEmail 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.etEmail.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etName.setTag(null);
        this.ivAcceptTerms.setTag(null);
        this.llTerms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for llTerms, 2 for tvPrivacyPolicy and 3 for btnNext, matching the
        // cases in _internalCallbackOnClick.
        mCallback162 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x8, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 19 and 41 select the two variables; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (19 == variableId) {
            setLoginRequest((com.pridavo.customer.model.request.LoginRequest) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRequest(@Nullable com.pridavo.customer.model.request.LoginRequest LoginRequest) {
        this.mLoginRequest = LoginRequest;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new LoginRequest rewrites the three text fields
            // but not the terms icon. Changes made to the same LoginRequest object elsewhere are
            // not observed and show only after this setter or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, so a new view model re-registers isTermsAccepted and refreshes
            // the icon; it is not in 0xa, so the texts stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isTermsAccepted LiveData, is tracked; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsTermsAccepted, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, asking the base class for a
        // rebind of the icon.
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
        // Takes and clears the bits under the lock so changes arriving during the update are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
        java.lang.String loginRequestEmail = null;
        com.pridavo.customer.view.login.LoginViewModel viewmodel = mViewmodel;
        java.lang.String loginRequestMobile = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTermsAcceptedInt1 = false;
        android.graphics.drawable.Drawable viewmodelIsTermsAcceptedInt1IvAcceptTermsAndroidDrawableIcRadioCheckedViewmodelIsTermsAcceptedInt0IvAcceptTermsAndroidDrawableIcRadioUnchecked = null;
        java.lang.Boolean viewmodelIsTermsAcceptedGetValue = null;
        java.lang.String loginRequestName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsTermsAccepted = null;

        // Mask 0xa is a new LoginRequest (0x2) or invalidateAll (0x8); with a null LoginRequest
        // all three strings stay null and the fields are set from those nulls.
        if ((dirtyFlags & 0xaL) != 0) {



                if (loginRequest != null) {
                    // read loginRequest.email
                    loginRequestEmail = loginRequest.getEmail();
                    // read loginRequest.mobile
                    loginRequestMobile = loginRequest.getMobile();
                    // read loginRequest.name
                    loginRequestName = loginRequest.getName();
                }
        }
        // Mask 0xd is a LiveData change (0x1), a new view model (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isTermsAccepted()
                    viewmodelIsTermsAccepted = viewmodel.isTermsAccepted();
                }
                // Re-registering on each pass follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewmodelIsTermsAccepted);


                // A null view model, LiveData or value unboxes to false, giving
                // ic_radio_unchecked; only a stored true gives ic_radio_checked.
                if (viewmodelIsTermsAccepted != null) {
                    // read viewmodel.isTermsAccepted().getValue()
                    viewmodelIsTermsAcceptedGetValue = viewmodelIsTermsAccepted.getValue();
                }

                // read safeUnbox(viewmodel.isTermsAccepted().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTermsAcceptedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTermsAcceptedGetValue);
            // The bits set here only mark the chosen branch in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTermsAcceptedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewmodel.isTermsAccepted().getValue()) ? @drawable/ic_radio_checked : @drawable/ic_radio_unchecked
            viewmodelIsTermsAcceptedInt1IvAcceptTermsAndroidDrawableIcRadioCheckedViewmodelIsTermsAcceptedInt0IvAcceptTermsAndroidDrawableIcRadioUnchecked = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTermsAcceptedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAcceptTerms.getContext(), R.drawable.ic_radio_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAcceptTerms.getContext(), R.drawable.ic_radio_unchecked)));
        }
        // Listeners and the three inverse text watchers are installed only under invalidateAll,
        // since they depend on no variable and read mLoginRequest or mViewmodel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(mCallback164);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.llTerms.setOnClickListener(mCallback162);
            this.tvPrivacyPolicy.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, loginRequestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, loginRequestMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, loginRequestName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAcceptTerms, viewmodelIsTermsAcceptedInt1IvAcceptTermsAndroidDrawableIcRadioCheckedViewmodelIsTermsAcceptedInt0IvAcceptTermsAndroidDrawableIcRadioUnchecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener created in the constructor; ids with no case are
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.login.LoginViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.isTermsAccepted
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsTermsAccepted = viewmodel.isTermsAccepted();

                    // viewmodelIsTermsAccepted != null
                    boolean viewmodelIsTermsAcceptedJavaLangObjectNull = false;



                    // onSelectTerms gets the current Boolean as stored, which can be null since it
                    // is not unboxed here; the call is skipped when the view model or its LiveData
                    // is null.
                    viewmodelIsTermsAcceptedJavaLangObjectNull = (viewmodelIsTermsAccepted) != (null);
                    if (viewmodelIsTermsAcceptedJavaLangObjectNull) {




                        viewmodel.onSelectTerms(callbackArg_0, viewmodelIsTermsAccepted.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.login.LoginViewModel viewmodel = mViewmodel;



                // Ignored when no view model is set.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPrivacyPolicyClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginRequest
                com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.login.LoginViewModel viewmodel = mViewmodel;



                // onLoginSubmit receives the LoginRequest that the watchers have been filling with
                // typed text; it may be null, since only the view model is checked.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onLoginSubmit(callbackArg_0, loginRequest);
                }
                break;
            }
        }
    }
}
