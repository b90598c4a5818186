/*
 * Wires the laundries screen's next button to a LaundriesViewModel. mapBindings fills three slots:
 * the root, the tagged button and the RecyclerView found by id. The constructor passes the last
 * two to the base class, and invalidateAll then schedules the first rebind. On a full rebind,
 * executeBindings attaches the single click listener. A click reaches _internalCallbackOnClick,
 * which hands the current view model both the clicked view and rvLaundries. Dirty bits are set and
 * cleared while holding this object's lock.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ActivityLaundriesBindingImpl extends ActivityLaundriesBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed in slot 2,
        // after the root in slot 0 and btnNext in slot 1.
        sViewsWithIds.put(R.id.rvLaundries, 2);
    }

    public ActivityLaundriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLaundriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Clears the tag that mapBindings used to find the button. The root's tag is cleared below
        // as well, before setRootTag marks the root with this binding.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 bit, which executeBindings never reads.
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
        // Only id 41 is recognised; every other id makes the method return false.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.laundries.LaundriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.laundries.LaundriesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, so the listener is not reattached. The click handler reads
        // mViewmodel on each click, so the new view model is still used.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.laundries.LaundriesViewModel viewmodel = mViewmodel;
        // Example: flags of 0x3 after construction plus setViewmodel include 0x2, so the listener
        // is attached. A flag value of 0x1 alone does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.pridavo.customer.view.laundries.LaundriesViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks that happen before a view model is set, or after it is set to null, are ignored.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onNextClick(callbackArg_0, rvLaundries);
        }
    }

    // bit 0x1L: viewmodel changed, bit 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
