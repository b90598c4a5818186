/*
 * Wires the force-update screen's button to ForceUpdateViewModel.onUpdateClick. The constructor
 * maps the views into a four-slot array, builds one click callback and calls invalidateAll.
 * invalidateAll sets bit 0x2 and schedules executeBindings, which attaches that callback to
 * btnUpdate. setViewmodel only sets bit 0x1 and notifies property 41, because the callback looks
 * up mViewmodel when the button is pressed. mDirtyFlags is shared by these methods and is changed
 * under this object's lock after construction.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; the constructor reads slot 0 as the root ConstraintLayout
        // and slot 1 as the button.
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    private  long mDirtyFlags = -1L;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to find the button, so it carries no leftover binding
        // tag.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, so the first binding pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with just the bit that executeBindings checks before
                // attaching the listener.
                mDirtyFlags = 0x2L;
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
        // 41 is the only id this layout accepts, and any other id returns false. A value that is
        // not a ForceUpdateViewModel throws ClassCastException at the cast.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.forceupdate.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.forceupdate.ForceUpdateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new model schedules a pass that changes no
            // view; the button already reads mViewmodel at click time.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means bits a concurrent
            // setViewmodel sets during this pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.forceupdate.ForceUpdateViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback72);
        }
    }

    /**
     * Only one callback exists, so sourceId is never checked; a press with no model set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridavo.customer.view.forceupdate.ForceUpdateViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onUpdateClick(callbackArg_0);
        }
    }
}
