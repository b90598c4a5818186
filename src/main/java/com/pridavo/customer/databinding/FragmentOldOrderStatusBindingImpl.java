/*
 * Concrete binding for the old-order-status layout: it maps the inflated views into the base class
 * fields, tracks which inputs changed in a bit mask, and on each rebind passes the current order
 * and a set of views to OldOrderStatusViewModel.setViews. Setters set a dirty bit and request a
 * rebind. executeBindings later takes and clears the mask under a lock and runs only the parts
 * whose bits are set. Clicks on the action button go through one shared listener back into
 * _internalCallbackOnClick, which hands the view and the order to the view model.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel;

public class FragmentOldOrderStatusBindingImpl extends FragmentOldOrderStatusBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (btnAction) are absent here and are located by their layout tags instead. The 19 passed
        // to mapBindings is the array size, covering slots 0 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.txtOrderId, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.txtStatus, 7);
        sViewsWithIds.put(R.id.v3, 8);
        sViewsWithIds.put(R.id.llStatusIndicators, 9);
        sViewsWithIds.put(R.id.imgStep, 10);
        sViewsWithIds.put(R.id.v4, 11);
        sViewsWithIds.put(R.id.imgCircle, 12);
        sViewsWithIds.put(R.id.imgStatus, 13);
        sViewsWithIds.put(R.id.v5, 14);
        sViewsWithIds.put(R.id.txtTitle, 15);
        sViewsWithIds.put(R.id.v6, 16);
        sViewsWithIds.put(R.id.txtSubTitle, 17);
        sViewsWithIds.put(R.id.v7, 18);
    }
    // each bit marks a part of the bindings that has to be re-run
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance serves every click. It is built with this class as its Listener and
     * source id 1, which it hands back on each click.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOldOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOldOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags on btnAction and the root once they have been mapped.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings already has a listener to
        // attach.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means orderData, 0x2 viewmodel and 0x4 a full invalidate. The assignment
                // drops any pending bits, including the all-ones start value. That is enough
                // because 0x4 alone attaches the listener and, through the 0x5 test, reruns
                // setViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 41 are the ids that setOrderData and setViewmodel pass to notifyPropertyChanged.
        // Any other id returns false and stores nothing, and a value of the wrong type throws on
        // the cast.
        if (22 == variableId) {
            setOrderData((com.pridavo.customer.model.response.Order) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderData(@Nullable com.pridavo.customer.model.response.Order OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            // Sets bit 0x1 under the lock, then notifies listeners of property 22 and requests a
            // rebind. Several calls before the pending pass runs are handled by one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x4 and 0x5, so a new view model
            // alone reruns nothing. The click callback reads mViewmodel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable field is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock means that a setter running during this pass
            // marks its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.response.Order orderData = mOrderData;
        com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel viewmodel = mViewmodel;
        // Example: right after construction the mask is 0x4, so the listener is attached, and
        // because 0x4 & 0x5 is non-zero setViews also runs. A later setOrderData alone gives 0x1,
        // which skips the listener and reruns setViews.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAction.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // orderData is null until setOrderData is called and is passed to setViews as it is.
            OldOrderStatusViewModel.setViews(this.mboundView0, this.txtOrderId, this.txtStatus, this.imgStep, this.imgCircle, this.imgStatus, this.txtTitle, this.txtSubTitle, this.btnAction, orderData);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.pridavo.customer.model.response.Order orderData = mOrderData;
        com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel viewmodel = mViewmodel;
        // Reads both fields at click time, so the latest view model and order are used. With no
        // view model the click does nothing, while a null order is still passed on.
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onActionBtnClick(callbackArg_0, orderData);
        }
    }
}
