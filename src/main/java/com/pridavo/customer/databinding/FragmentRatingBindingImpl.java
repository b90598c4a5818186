/*
 * Connects the rating screen's layout to a RateOrderViewModel. It finds the views once. On each
 * rebind it reads the view model's showOtherInputField and showDisabled LiveData and
 * isEnglishLanguage(), then pushes them into the reason field's visibility, the submit button's
 * background and the back image's rotation. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and redoes
 * only the work whose mask matches. Clicks on llBack and btnSubmit come back through
 * _internalCallbackOnClick by source id and go to whichever view model is current at click time.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class FragmentRatingBindingImpl extends FragmentRatingBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have a layout id but no binding expression get fixed slots in the bindings
        // array: 5 for ratingBar, 6 for subTitle and 7 for rvReasons, while the bound views take
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.rvReasons, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    @NonNull
    private final android.view.View.OnClickListener mCallback129;

    public FragmentRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, one slot for each index used
        // below, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is showOtherInputField and local
        // field 1 is showDisabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to locate these views during mapping are cleared, so the views no longer
        // carry them.
        this.btnSubmit.setTag(null);
        this.etReason.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // This runs after both listeners exist, so the first executeBindings, which sees bit 0x8,
        // can attach them.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. Every mask tested in executeBindings includes
     * 0x8, so the next pass recomputes all values and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to take it.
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
     * Only variable id 41 is accepted, the same id setViewmodel notifies; any other id leaves the
     * binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.rating.RateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a new view model. Because 0x4 is in the masks 0xd, 0xe and 0xc, the next pass
     * rereads both LiveData fields and the language flag, and registers observers on the new
     * instance's LiveData.
     */
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.rating.RateOrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the index given to
     * updateLiveDataRegistration; an unknown id returns false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowOtherInputField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, so the next pass redoes the reason
     * field's visibility and nothing else.
     */
    private boolean onChangeViewmodelShowOtherInputField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOtherInputField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on fieldId 0. In executeBindings that bit falls only under mask 0xe, so only
     * the submit button's background is recomputed.
     */
    private boolean onChangeViewmodelShowDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock before any reads, so a change that arrives
     * during the pass sets fresh bits and causes a later pass instead of being lost. Example: a
     * showDisabled update alone gives dirtyFlags 0x2; 0x2 & 0xe is nonzero, but 0x2 & 0xd, 0x2 &
     * 0xc and 0x2 & 0x8 are zero, so only the btnSubmit background is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelShowOtherInputFieldSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowOtherInputField = null;
        android.graphics.drawable.Drawable viewmodelShowDisabledBtnSubmitAndroidDrawableGreyButtonViewmodelShowDisabledBtnSubmitAndroidDrawablePrimaryButton = null;
        int viewmodelShowOtherInputFieldViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelShowDisabledGetValue = null;
        // Read once into a local, so a concurrent setViewmodel cannot swap the instance partway
        // through the pass.
        com.pridavo.customer.view.order.rating.RateOrderViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowDisabled = null;
        int viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00 = 0;
        boolean viewmodelShowDisabledSafeUnbox = false;
        java.lang.Boolean viewmodelShowOtherInputFieldGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showOtherInputField
                        viewmodelShowOtherInputField = viewmodel.getShowOtherInputField();
                    }
                    // Registers this binding as the observer of the current LiveData under local
                    // field 0, so later value changes reach onFieldChange; this runs even when the
                    // view model, and so the reference, is null.
                    updateLiveDataRegistration(0, viewmodelShowOtherInputField);


                    // A null LiveData and a null value both become false through safeUnbox, so
                    // etReason stays View.GONE until showOtherInputField holds true.
                    if (viewmodelShowOtherInputField != null) {
                        // read viewmodel.showOtherInputField.getValue()
                        viewmodelShowOtherInputFieldGetValue = viewmodelShowOtherInputField.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showOtherInputField.getValue())
                    viewmodelShowOtherInputFieldSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowOtherInputFieldGetValue);

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelShowOtherInputFieldSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showOtherInputField.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowOtherInputFieldViewVISIBLEViewGONE = ((viewmodelShowOtherInputFieldSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the showDisabled counterpart of the block above,
            // registered under local field 1.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.showDisabled
                        viewmodelShowDisabled = viewmodel.getShowDisabled();
                    }
                    updateLiveDataRegistration(1, viewmodelShowDisabled);


                    // true selects R.drawable.grey_button, and false or null selects
                    // R.drawable.primary_button; the drawable is loaded through AppCompatResources
                    // with the button's own context.
                    if (viewmodelShowDisabled != null) {
                        // read viewmodel.showDisabled.getValue()
                        viewmodelShowDisabledGetValue = viewmodelShowDisabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showDisabled.getValue())
                    viewmodelShowDisabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowDisabledGetValue);

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelShowDisabledSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showDisabled.getValue()) ? @drawable/grey_button : @drawable/primary_button
                    viewmodelShowDisabledBtnSubmitAndroidDrawableGreyButtonViewmodelShowDisabledBtnSubmitAndroidDrawablePrimaryButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), (viewmodelShowDisabledSafeUnbox) ? (R.drawable.grey_button) : (R.drawable.primary_button));
            }
            // Mask 0xc is 0x4 | 0x8. isEnglishLanguage() is a plain method and is not observed, so
            // it is reread only when a view model is set or everything is invalidated; a null view
            // model gives false and so a rotation of 180.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isEnglishLanguage()
                        viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    }

                if((dirtyFlags & 0xcL) != 0) {
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewmodel.isEnglishLanguage() ? 0 : 180
                    viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied under 0xe; with a null view model the unboxed value is false, so btnSubmit
            // gets the primary_button drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, viewmodelShowDisabledBtnSubmitAndroidDrawableGreyButtonViewmodelShowDisabledBtnSubmitAndroidDrawablePrimaryButton);
        }
        // Listeners are attached only on an invalidateAll pass. They read mViewmodel at click
        // time, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback129);
            this.llBack.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.etReason.setVisibility(viewmodelShowOtherInputFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setRotation exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelIsEnglishLanguageImgBackAndroidRotationIntegerValueOf180034RotationIntegerValueOf00);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridavo.customer.view.order.rating.RateOrderViewModel viewmodel = mViewmodel;
        // The view model is copied to locals once, so the null check and the call see the same
        // instance.
        boolean viewmodelNotNull = false;
        // viewmodel
        com.pridavo.customer.view.order.rating.RateOrderViewModel viewmodel1 = mViewmodel;
        // viewmodel != null
        boolean viewmodelNotNull1 = false;



        // sourceId is the id each listener was built with. Id 1, from llBack, calls onBack; id 2,
        // from btnSubmit, calls onSubmitClick with rvReasons, ratingBar and etReason. With a null
        // view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelNotNull) {



                    viewmodel.onBack(callbackArg_0);
                    }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelNotNull1 = (viewmodel1) != (null);
                // viewmodel != null
                if (viewmodelNotNull1) {




                    viewmodel1.onSubmitClick(callbackArg_0, this.rvReasons, this.ratingBar, this.etReason);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
