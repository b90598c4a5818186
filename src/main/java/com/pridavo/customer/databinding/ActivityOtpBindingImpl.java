/*
 * Connects the OTP screen's views to an OTPViewModel and keeps them in step with it, using the bit
 * mask mDirtyFlags to track what must be redrawn. setViewmodel sets bit 0x10, LiveData updates
 * arrive through onFieldChange and set 0x1, 0x2 or 0x4, and invalidateAll sets 0x20.
 * executeBindings then copies the entered code, timer text, timer visibility and back-arrow
 * rotation into the views. Edits to tvTimer's text flow back into the viewmodel through
 * tvTimerandroidTextAttrChanged. Clicks on three views are routed by source id to viewmodel
 * methods, and only while a viewmodel is set.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slots in the bindings array, which
        // are 7 to 10 of the 11 slots that mapBindings fills; slots 0 to 6 are found through view
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.ll_wpsupport, 8);
        sViewsWithIds.put(R.id.iv_wp, 9);
        sViewsWithIds.put(R.id.tvDidntReceiveOTP, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTimerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads tvTimer's current text and stores it in viewmodel.getTimerText(); it does nothing
        // if either the viewmodel or that LiveData is null, so an edit made before a viewmodel is
        // set is dropped.
        @Override
        public void onChange() {
            // Writes the edited timer text back into viewmodel.getTimerText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTimer);
            // viewmodel.getTimerText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.pridavo.customer.view.login.OTPViewModel viewmodel = mViewmodel;
            // viewmodel.getTimerText() != null
            boolean viewmodelTimerTextJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTimerText = viewmodel.getTimerText();

                viewmodelTimerTextJavaLangObjectNull = (viewmodelTimerText) != (null);
                if (viewmodelTimerTextJavaLangObjectNull) {




                    viewmodelTimerText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, but the constructor's call to invalidateAll replaces this value with
     * 0x20 before the object is used.
     */
    private long mDirtyFlags = -1;
    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 11 views, indexed by tag or by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, which are the three LiveData
        // registered under ids 0 to 2 in executeBindings; each bindings index below must match the
        // field order of the superclass constructor.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.pridavo.customer.customviews.Pinview) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that located these views, so the tags do not stay on them as
        // stray data.
        this.btnNext.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinViewOtp.setTag(null);
        this.tvResend.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 select the cases in _internalCallbackOnClick; executeBindings attaches
        // them to llBack (1, onBack), tvResend (2, resendOTP) and btnNext (3, onOTPSubmit).
        mCallback120 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with bit 0x20, which is the only pass that attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings (0x37, 0x30, 0x31, 0x32, 0x34 and 0x20) and so already forces
                // every view to refresh.
                mDirtyFlags = 32L;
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
        // Returns false for any id other than these two, which tells the caller that the variable
        // is not part of this layout.
        if (19 == variableId) {
            setLoginRequest((com.pridavo.customer.model.request.LoginRequest) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.login.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginRequest(@Nullable com.pridavo.customer.model.request.LoginRequest LoginRequest) {
        // Only stores the request; it sets no dirty bit and requests no rebind, so no view changes
        // because of it.
        this.mLoginRequest = LoginRequest;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.login.OTPViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so replacing the viewmodel makes the next pass
            // re-read every value from it and re-register all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is the entered code, 1
        // the timer visibility and 2 the timer text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnteredVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTimerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelTimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnteredVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEnteredVerificationCode, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimerVisibility, int fieldId) {
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimerText, int fieldId) {
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.pridavo.customer.view.login.OTPViewModel viewmodel = mViewmodel;
        int viewmodelTimerVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredVerificationCode = null;
        java.lang.String viewmodelEnteredVerificationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelTimerVisibility = null;
        java.lang.String viewmodelTimerTextGetValue = null;
        boolean viewmodelTimerVisibilityGetValueJavaLangObjectNull = false;
        int viewmodelIsEnglishLanguageImgBackImgBackRotation180 = 0;
        boolean viewmodelTimerVisibilityGetValue = false;
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelJavaLangObjectNull = false;

        // 0x37 combines the bits for the three LiveData (0x1, 0x2, 0x4), the viewmodel (0x10) and
        // invalidateAll (0x20); bit 0x8 plays no part.
        if ((dirtyFlags & 0x37L) != 0) {


            // A null viewmodel leaves isEnglishLanguage false, so the back arrow gets 180 degrees;
            // an English viewmodel gives 0.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewmodel.isEnglishLanguage
                    viewmodelIsEnglishLanguage = false;
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewmodel.isEnglishLanguage() ? 0 : 180
                    viewmodelIsEnglishLanguageImgBackImgBackRotation180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getEnteredVerificationCode()
                    viewmodelEnteredVerificationCode = viewmodel.getEnteredVerificationCode();
                }
                // Re-points observation at slot 0 to the current LiveData, so a replaced
                // viewmodel's old LiveData stops triggering rebinds; a null value stops observing.
                updateLiveDataRegistration(0, viewmodelEnteredVerificationCode);


                    // read viewmodel.getEnteredVerificationCode() != null
                    boolean viewmodelEnteredVerificationCodeJavaLangObjectNull = (viewmodelEnteredVerificationCode) != (null);
                    if (viewmodelEnteredVerificationCodeJavaLangObjectNull) {
                    // read viewmodel.getEnteredVerificationCode().getValue()
                    viewmodelEnteredVerificationCodeGetValue = viewmodelEnteredVerificationCode.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getTimerVisibility()
                    viewmodelTimerVisibility = viewmodel.getTimerVisibility();
                }
                updateLiveDataRegistration(1, viewmodelTimerVisibility);


                    // read viewmodel.getTimerVisibility() != null
                    viewmodelTimerVisibilityGetValueJavaLangObjectNull = (viewmodelTimerVisibility) != (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getTimerVisibility().getValue())
                    viewmodelTimerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTimerVisibilityGetValueJavaLangObjectNull ? viewmodelTimerVisibility.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelTimerVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getTimerVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelTimerVisibilityViewVISIBLEViewGONE = ((viewmodelTimerVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getTimerText()
                    viewmodelTimerText = viewmodel.getTimerText();
                }
                updateLiveDataRegistration(2, viewmodelTimerText);


                    // read viewmodel.getTimerText() != null
                    boolean viewmodelTimerTextGetValueJavaLangObjectNull = (viewmodelTimerText) != (null);
                    if (viewmodelTimerTextGetValueJavaLangObjectNull) {
                    // read viewmodel.getTimerText().getValue()
                    viewmodelTimerTextGetValue = viewmodelTimerText.getValue();
                }
            }
        }
        // Runs only after invalidateAll, so listeners are attached once and are not re-attached on
        // every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback122);
            this.llBack.setOnClickListener(mCallback120);
            this.tvResend.setOnClickListener(mCallback121);
            // Only the after-change hook receives the inverse listener, so every change to
            // tvTimer's text is written back through it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // View.setRotation exists only from API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {

                    imgBack.setRotation(viewmodelIsEnglishLanguageImgBackImgBackRotation180);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the LiveData itself rather than its current value to the static adapter
            // OTPViewModel.setVerificationCode, along with the pin view.
            com.pridavo.customer.view.login.OTPViewModel.setVerificationCode(this.pinViewOtp, viewmodelEnteredVerificationCode);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sets null text when there is no viewmodel or no timer value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewmodelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvTimer.setVisibility(viewmodelTimerVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel when the click arrives, so the viewmodel current at click
        // time receives it, and a click with no viewmodel set is ignored.
        switch(sourceId) {
            case 3: {
                // viewmodel
                com.pridavo.customer.view.login.OTPViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onOTPSubmit(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel
                com.pridavo.customer.view.login.OTPViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel
                com.pridavo.customer.view.login.OTPViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.resendOTP(callbackArg_0);
                }
                break;
            }
        }
    }
}
