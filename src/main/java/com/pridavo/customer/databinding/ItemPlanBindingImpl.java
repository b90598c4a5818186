/*
 * Concrete binding for item_plan. Its only view work is to attach one click callback to btnSelect,
 * done on the first binding pass after the constructor calls invalidateAll. A click is routed back
 * to _internalCallbackOnClick, which reads the current listener and planItemVM at that moment and
 * calls onActionButtonClick with the view model. The setters therefore just store the value, set a
 * flag and request a rebind. mDirtyFlags, guarded by synchronized(this), records pending work.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Select reports the row to the listener with onActionButtonClick.
 */
public class ItemPlanBindingImpl extends ItemPlanBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both maps are null because the layout includes no other layouts, and the two bound views are
     * located by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 is the CardView root and slot 1 is
        // btnSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnSelect.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, the one bit
                // executeBindings acts on.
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
        // Returns false for an id that is neither planItemVM nor listener, so a caller setting
        // variables by id can tell the layout lacks it.
        boolean variableSet = true;
        if (com.pridavo.customer.BR.planItemVM == variableId) {
            setPlanItemVM((com.pridavo.customer.adapter.plan.PlanItemVM) variable);
        }
        else if (com.pridavo.customer.BR.listener == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanItemVM(@Nullable com.pridavo.customer.adapter.plan.PlanItemVM PlanItemVM) {
        this.mPlanItemVM = PlanItemVM;
        synchronized(this) {
            // Marks the change, yet executeBindings only reacts to bit 0x4, so no view is updated
            // here. The new value is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.planItemVM);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.listener);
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
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnSelect.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // planItemVM
        com.pridavo.customer.adapter.plan.PlanItemVM planItemVM = mPlanItemVM;
        // listener
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;

        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId goes unchecked since callback 1 is the only one. Testing the local copy means a
        // listener cleared from another thread after the read cannot cause a NullPointerException.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // The row's item view model is passed on; the plan screen does not read it.
            listener.onActionButtonClick(planItemVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planItemVM
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
