/*
 * Binds a nine-view sign-in sheet to a LoginRequest, a showNotAvailText Boolean and an
 * AuthViewModel, and writes user edits back to them. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and reruns only the view updates whose masks match. Edits to the name and mobile
 * fields go into the LoginRequest, and edits to the timer text go into the view model's timerText
 * LiveData. A click on btnSave goes through _internalCallbackOnClick, which submits the OTP or the
 * login depending on whether the OTP field is shown.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can route
 * btnSave clicks back into _internalCallbackOnClick with source id 1.
 */
public class SheetUserSignInBindingImpl extends SheetUserSignInBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed unchanged to mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached to btnSave only during a full rebind (the 0x80
     * bit), so it is never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as etMobileNumber's text watcher in executeBindings, so it runs on every edit
        // and copies the current text into the bound LoginRequest's mobile.
        @Override
        public void onChange() {
            // Inverse of loginRequest.mobile
            java.lang.String loginRequestMobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // loginRequest
            com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            // When no LoginRequest has been set, the typed number is not stored anywhere; the
            // EditText still shows it, but a later submit sees nothing.
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setMobile(((java.lang.String) (loginRequestMobile)));
            }
        }
    };
    /**
     * Mirrors the mobile listener for etName: on each edit it copies the text into
     * LoginRequest.name, and it drops the edit when mLoginRequest is null.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginRequest.name
            java.lang.String loginRequestName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // loginRequest
            com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setName(((java.lang.String) (loginRequestName)));
            }
        }
    };
    /**
     * Pushes tvTimer's text back into the view model's timerText LiveData. Both the view model and
     * its LiveData must be non-null, or the change is dropped.
     */
    private androidx.databinding.InverseBindingListener tvTimerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.timerText
            java.lang.String viewmodelTimerText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTimer);
            // viewmodel.timerText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText1 = null;
            // viewmodel.timerText != null
            boolean viewmodelTimerTextJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.bottomsheet.auth.AuthViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTimerText1 = viewmodel.getTimerText();

                viewmodelTimerTextJavaLangObjectNull = (viewmodelTimerText1) != (null);
                if (viewmodelTimerTextJavaLangObjectNull) {



                    // Setting the LiveData fires onChangeViewmodelTimerText, which sets bit 0x8,
                    // so the next pass writes the same string back into tvTimer.
                    viewmodelTimerText1.setValue(((java.lang.String) (viewmodelTimerText)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the layout's views into an array of nine entries, indexed 0 to 8, which
     * the private constructor casts into the typed fields.
     */
    public SheetUserSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetUserSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that executeBindings registers LiveData
        // under and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pridavo.customer.customviews.Pinview) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each bound view after lookup, so tags are free for other use.
        this.btnSave.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etName.setTag(null);
        this.llLogin.setTag(null);
        this.llOTP.setTag(null);
        // Index 0 is the root LinearLayout. It is kept only here, because it has no field in the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinViewOtp.setTag(null);
        this.tvNotAvailableText.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x80 alone is enough because every mask
                // tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0x90, 0xa0, 0x80) contains
                // it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. The field starts at -1 (all bits), and the
            // constructor then narrows it to 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19, 39 and 41 map to the three setters. The cast is unchecked, so a value of the
        // wrong type throws ClassCastException here.
        boolean variableSet = true;
        // loginRequest
        if (19 == variableId) {
            setLoginRequest((com.pridavo.customer.model.request.LoginRequest) variable);
        }
        // showNotAvailText
        else if (39 == variableId) {
            setShowNotAvailText((java.lang.Boolean) variable);
        }
        // viewmodel
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.bottomsheet.auth.AuthViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRequest(@Nullable com.pridavo.customer.model.request.LoginRequest LoginRequest) {
        // The field is written before the bit is raised, so the pass triggered by requestRebind
        // reads the new object. Bit 0x10 reruns only the name and mobile text block (mask 0x90).
        this.mLoginRequest = LoginRequest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowNotAvailText(@Nullable Boolean ShowNotAvailText) {
        // Bit 0x20 reruns only tvNotAvailableText's visibility (mask 0xa0).
        this.mShowNotAvailText = ShowNotAvailText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.bottomsheet.auth.AuthViewModel Viewmodel) {
        // Bit 0x40 is in all four LiveData masks (0xc1, 0xc2, 0xc4, 0xc8). Swapping the view model
        // therefore re-reads and re-registers every LiveData from the new object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // entered code, 1 timer visibility, 2 OTP shown, 3 timer text. Any other slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnteredVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTimerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsOTPFieldShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelTimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnteredVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredVerificationCode, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOTPFieldShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsOTPFieldShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being written sets fresh bits and is handled on the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
        int android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE = 0;
        java.lang.Boolean showNotAvailText = mShowNotAvailText;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText = null;
        int android_databinding_converters_BooleanToVisibility_timerVisibility2VISIBLEViewGONE = 0;
        boolean viewmodelTimerVisibilityGetValue = false;
        java.lang.String viewmodelEnteredVerificationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredVerificationCode1 = null;
        com.pridavo.customer.bottomsheet.auth.AuthViewModel viewmodel = mViewmodel;
        int loginRequestVisibilityVISIBLEViewGONE = 0;
        java.lang.String viewmodelTimerText2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> timerVisibility = null;
        int android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE = 0;
        java.lang.Boolean timerVisibility1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isOTPFieldShown = null;
        java.lang.Boolean isOTPFieldShownValue = null;
        java.lang.String loginRequestName = null;
        boolean android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE1 = false;
        java.lang.String loginRequestMobile = null;
        boolean android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE1 = false;

        // Runs on a full rebind, a new view model, or a change to enteredVerificationCode (bit
        // 0x1). For example, a timerText change alone sets 0x8, and 0x8 & 0xc1 is zero, so this
        // block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.enteredVerificationCode
                    viewmodelEnteredVerificationCode1 = viewmodel.getEnteredVerificationCode();
                }
                // Called even when the view model is null. The slot is then registered with null,
                // so the LiveData of a previous view model stops triggering updates.
                updateLiveDataRegistration(0, viewmodelEnteredVerificationCode1);


                if (viewmodelEnteredVerificationCode1 != null) {
                    // read viewmodel.enteredVerificationCode.getValue()
                    viewmodelEnteredVerificationCode = viewmodelEnteredVerificationCode1.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.timerVisibility
                    timerVisibility = viewmodel.getTimerVisibility();
                }
                updateLiveDataRegistration(1, timerVisibility);


                if (timerVisibility != null) {
                    // read viewmodel.timerVisibility.getValue()
                    timerVisibility1 = timerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.timerVisibility.getValue())
                viewmodelTimerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(timerVisibility1);
                // safeUnbox turns a null value into false, so tvTimer is GONE until
                // timerVisibility holds true. The 0x100/0x200 bits only touch the local copy, not
                // mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelTimerVisibilityGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.timerVisibility.getValue()) ? View.VISIBLE : View.GONE
                android_databinding_converters_BooleanToVisibility_timerVisibility2VISIBLEViewGONE = ((viewmodelTimerVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isOTPFieldShown
                    isOTPFieldShown = viewmodel.isOTPFieldShown();
                }
                updateLiveDataRegistration(2, isOTPFieldShown);


                if (isOTPFieldShown != null) {
                    // read viewmodel.isOTPFieldShown.getValue()
                    isOTPFieldShownValue = isOTPFieldShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOTPFieldShown.getValue())
                android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE1 = androidx.databinding.ViewDataBinding.safeUnbox(isOTPFieldShownValue);
                // One boolean drives two opposite visibilities. True gives llLogin GONE and llOTP
                // VISIBLE. False, or a null value, gives the reverse, so the login form shows by
                // default.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOTPFieldShown.getValue()) ? View.GONE : View.VISIBLE
                android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE = ((android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOTPFieldShown.getValue()) ? View.VISIBLE : View.GONE
                loginRequestVisibilityVISIBLEViewGONE = ((android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads timerText under slot 3. A null view model or LiveData leaves the text null, and
        // tvTimer is then set to null.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.timerText
                    viewmodelTimerText = viewmodel.getTimerText();
                }
                updateLiveDataRegistration(3, viewmodelTimerText);


                if (viewmodelTimerText != null) {
                    // read viewmodel.timerText.getValue()
                    viewmodelTimerText2 = viewmodelTimerText.getValue();
                }
        }
        // With a null LoginRequest, both strings stay null and the two EditTexts are set to null
        // text.
        if ((dirtyFlags & 0x90L) != 0) {

            if (loginRequest != null) {
                // read loginRequest.mobile
                loginRequestMobile = loginRequest.getMobile();
                // read loginRequest.name
                loginRequestName = loginRequest.getName();
            }
        }
        // A null showNotAvailText unboxes to false, so tvNotAvailableText is GONE unless the
        // Boolean is true.
        if ((dirtyFlags & 0xa0L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(mShowNotAvailText)
            android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(showNotAvailText);
            if((dirtyFlags & 0xa0L) != 0) {
                if(android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mShowNotAvailText) ? View.VISIBLE : View.GONE
                android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE = ((android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind. Later partial passes leave the click
        // listener and the three text watchers in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSave.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimerandroidTextAttrChanged);
        }
        // Writing text here fires the inverse watchers, which copy the same values back into the
        // LoginRequest.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, loginRequestMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, loginRequestName);
        }
        // Both layouts use values from the single isOTPFieldShown block above, so they always
        // switch together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.llLogin.setVisibility(android_databinding_converters_BooleanToVisibility_isOTPFieldShownViewGONEViewVISIBLE);
            this.llOTP.setVisibility(loginRequestVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the LiveData object itself, not its current value, to the view model's static
            // adapter for pinViewOtp. A null view model passes null.
            com.pridavo.customer.bottomsheet.auth.AuthViewModel.setVerificationCode1(this.pinViewOtp, viewmodelEnteredVerificationCode1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvNotAvailableText.setVisibility(android_databinding_converters_BooleanToVisibility_mShowNotAvailText_viewVISIBLEViewGONE);
        }
        // A timerText change (0x8) updates only the text. Visibility is handled separately below
        // under 0x2.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewmodelTimerText2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvTimer.setVisibility(android_databinding_converters_BooleanToVisibility_timerVisibility2VISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginRequest
        com.pridavo.customer.model.request.LoginRequest loginRequest = mLoginRequest;
        // viewmodel
        com.pridavo.customer.bottomsheet.auth.AuthViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked here; only one callback with id 1 is created. A click does
        // nothing while the view model is unset or its isOTPFieldShown LiveData is null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // viewmodel.isOTPFieldShown != null
            boolean viewmodelIsOTPFieldShownJavaLangObjectNull = false;

            viewmodelIsOTPFieldShownJavaLangObjectNull = (viewmodel.isOTPFieldShown()) != (null);
            if (viewmodelIsOTPFieldShownJavaLangObjectNull) {




                // viewmodel.isOTPFieldShown.getValue()
                boolean viewmodelIsOTPFieldShownGetValue = false;

                // A null value unboxes to false. For example, before the view model sets
                // isOTPFieldShown, a click calls onLoginSubmit with the current LoginRequest,
                // which may itself be null.
                viewmodelIsOTPFieldShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOTPFieldShown().getValue());
                if (viewmodelIsOTPFieldShownGetValue) {
                    // viewmodel.onOTPSubmit(callbackArg_0)
                    viewmodel.onOTPSubmit(callbackArg_0);
                }
                else {
                    // viewmodel.onLoginSubmit(callbackArg_0, loginRequest)
                    viewmodel.onLoginSubmit(callbackArg_0, loginRequest);
                }
            }
        }
    }
}
