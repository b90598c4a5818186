/*
 * Binds the re-login dialog's views to a ReLoginViewModel. Three LiveData fields of the view model
 * (entered verification code, timer visibility and timer text) are watched under local field ids
 * 0, 1 and 2, and each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the affected values into the pin
 * view, the resend text and the timer text. Clicks on the submit button and the resend text pass
 * through two callback objects into _internalCallbackOnClick, which forwards them to the view
 * model. Text changes on tvTimer flow back into timerText through an inverse listener. Until
 * setViewmodel (or setVariable with id 41) supplies a view model, views get null or default values
 * and clicks do nothing.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class DialogReLoginBindingImpl extends DialogReLoginBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by their id are stored at slots 5 to 7 of the 8-slot bindings array;
        // slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLogin, 5);
        sViewsWithIds.put(R.id.tvMobileNo, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Attached to tvResend; it was built with source id 1, which leads to resendOTP.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public DialogReLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 8 slots, enough for the tagged views 0 to 4
        // and the id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration; each cast fixes which slot holds which view, so the indices
        // must stay in step with the layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.pridavo.customer.customviews.Pinview) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags held the markers mapBindings matched, and they are cleared once the views are
        // captured.
        this.btnSubmit.setTag(null);
        this.card.setTag(null);
        this.pinViewOtp.setTag(null);
        this.tvResend.setTag(null);
        this.tvTimer.setTag(null);
        // Links this binding to the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback54 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings attaches the click listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it. 0x10 is inside every mask in executeBindings (0x19, 0x1a,
     * 0x1c), so all view groups are recomputed and the listener block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the full-refresh bit; only executeBindings resets
     * the field to zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 41 is accepted, and it goes to setViewmodel; any other id returns false
        // to show the variable does not belong to this layout.
        boolean variableSet = true;
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.dialog.relogin.ReLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.dialog.relogin.ReLoginViewModel Viewmodel) {
        // Bit 0x8 is part of all three masks, so every LiveData group is re-read from the new view
        // model; notifying 41 informs observers of this binding's own property, and requestRebind
        // schedules executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments given to updateLiveDataRegistration in
        // executeBindings; returning true tells the base class a rebind is needed, and unknown ids
        // return false.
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
        // A LiveData change arrives with fieldId 0, and only then is bit 0x1 set; mask 0x19 then
        // refreshes the pin view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimerVisibility, int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which recomputes the visibility of tvResend and tvTimer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimerText, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which sets tvTimer's text again.
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the lock means a change reported while views are
        // being updated sets fresh bits and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEnteredVerificationCodeGet = null;
        int viewmodelTimerVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelTimerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEnteredVerificationCode = null;
        com.pridavo.customer.dialog.relogin.ReLoginViewModel viewmodel = mViewmodel;
        int viewmodelTimerVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelTimerTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText = null;
        boolean viewmodelTimerVisibilityGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines the code bit, the view model bit and the full-refresh bit.
            // Registration runs even when the LiveData is null, which releases the observer on a
            // previous view model's field.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enteredVerificationCode
                        viewmodelEnteredVerificationCode = viewmodel.getEnteredVerificationCode();
                    }
                    updateLiveDataRegistration(0, viewmodelEnteredVerificationCode);


                    if (viewmodelEnteredVerificationCode != null) {
                        // read viewmodel.enteredVerificationCode.getValue()
                        viewmodelEnteredVerificationCodeGet = viewmodelEnteredVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timerVisibility
                        viewmodelTimerVisibility = viewmodel.getTimerVisibility();
                    }
                    updateLiveDataRegistration(1, viewmodelTimerVisibility);


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // the timer counts as hidden: tvResend becomes VISIBLE and tvTimer GONE.
                    if (viewmodelTimerVisibility != null) {
                        // read viewmodel.timerVisibility.getValue()
                        viewmodelTimerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTimerVisibility.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelTimerVisibilityGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.timerVisibility.getValue() ? View.GONE : View.VISIBLE
                    viewmodelTimerVisibilityViewGONEViewVISIBLE = ((viewmodelTimerVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.timerVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewmodelTimerVisibilityViewVISIBLEViewGONE = ((viewmodelTimerVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c combines the timer-text bit, the view model bit and full refresh; a null
            // LiveData or value leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timerText
                        viewmodelTimerText = viewmodel.getTimerText();
                    }
                    updateLiveDataRegistration(2, viewmodelTimerText);


                    if (viewmodelTimerText != null) {
                        // read viewmodel.timerText.getValue()
                        viewmodelTimerTextGet = viewmodelTimerText.getValue();
                    }
            }
        }
        // Click listeners and the text watcher are set only on a full refresh, because the
        // callback objects never change after construction; setViewmodel's 0x8 bit does not reach
        // this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback54);
            this.tvResend.setOnClickListener(mCallback53);
            // The last argument is the after-change hook, so each edit of tvTimer's text runs
            // tvTimerandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The LiveData holder itself, not its current value, is handed to
            // OTPViewModel.setVerificationCode together with the pin view.
            com.pridavo.customer.view.login.OTPViewModel.setVerificationCode(this.pinViewOtp, viewmodelEnteredVerificationCode);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views always get opposite visibilities: a true value shows tvTimer and hides
            // tvResend, and false does the reverse.
            this.tvResend.setVisibility(viewmodelTimerVisibilityViewGONEViewVISIBLE);
            this.tvTimer.setVisibility(viewmodelTimerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewmodelTimerTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridavo.customer.dialog.relogin.ReLoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onOTPSubmit(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.resendOTP(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTimerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvTimer's current text into viewmodel.timerText. If the view model or its
        // LiveData is null the text is dropped, and nothing else changes.
        @Override
        public void onChange() {
            // Inverse of viewmodel.timerText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTimer);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimerText = null;
            com.pridavo.customer.dialog.relogin.ReLoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.timerText
                viewmodelTimerText = viewmodel.getTimerText();
                if (viewmodelTimerText != null) {
                    // read viewmodel.timerText.setValue(((java.lang.String) callbackArg_0))
                    viewmodelTimerText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enteredVerificationCode
        flag 1 (0x2L): viewmodel.timerVisibility
        flag 2 (0x4L): viewmodel.timerText
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): all bindings (invalidateAll)
        flag 5 (0x20L): viewmodel.timerVisibility.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.timerVisibility.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.timerVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.timerVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
