/*
 * Connects clicks on the help video screen to the view model. The constructor maps the root, card
 * and button, clears their tags, creates one click listener per source id and calls invalidateAll.
 * The first executeBindings pass sees the full-rebind bit 0x4 and attaches both listeners. Later
 * changes to the view model or isFromHome only set bits 0x1 or 0x2, which executeBindings ignores.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The video card and the Skip button route their clicks through _internalCallbackOnClick, told
 * apart by source id. Both read the variables at click time.
 */
public class ActivityHelpVideoBindingImpl extends ActivityHelpVideoBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the root, the card and the button are all located
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1 is the card and id 2 is Skip; _internalCallbackOnClick switches on these same
     * numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHelpVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, video card 1, Skip button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHelpVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the mapping tags now that the views are found.
        this.btnSkip.setTag(null);
        this.cardVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so they exist when the first bindings
        // pass attaches them.
        mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. This is the only bit executeBindings acts on, so
                // this call is what gets the listeners attached.
                mDirtyFlags = 0x4L;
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
        // Accepts only the viewmodel and isFromHome ids and returns false for any other. A value
        // of the wrong type fails the cast.
        if (com.pridavo.customer.BR.viewmodel == variableId) {
            setViewmodel((com.pridavo.customer.view.helpvideo.HelpViewModel) variable);
        }
        else if (com.pridavo.customer.BR.isFromHome == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.helpvideo.HelpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks bit 0x1, which executeBindings does nothing with alone. The new view model
            // takes effect at the next click, because the handlers read mViewmodel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.viewmodel);
        super.requestRebind();
    }
    public void setIsFromHome(@Nullable java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            // Marks bit 0x2, which, like 0x1, changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.isFromHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnSkip.setOnClickListener(mCallback2);
            // Runs only on a full rebind. The listeners stay the same for the life of the binding,
            // so nothing is reattached when the variables change.
            this.cardVideo.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on Skip arrives with sourceId 2 and a tap on the card with sourceId 1; any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.helpvideo.HelpViewModel viewmodel = mViewmodel;
                // isFromHome
                java.lang.Boolean isFromHome = mIsFromHome;

                // Without a view model the tap is dropped, so a Skip before setViewmodel has no
                // effect.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // A null isFromHome unboxes to false, which continues to the map screen.
                    viewmodel.onSkip(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(isFromHome));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.pridavo.customer.view.helpvideo.HelpViewModel viewmodel = mViewmodel;

                // The tapped view is passed to onPlayClick. Nothing runs while the view model is
                // null.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onPlayClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): isFromHome
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
