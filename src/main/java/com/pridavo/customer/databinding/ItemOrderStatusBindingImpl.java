/*
 * Connects the order status row's select-bag text to the listener and otherwise only stores its
 * inputs. Construction finds all eleven views, builds one click handler and sets the full-refresh
 * bit 0x8; the first executeBindings then attaches the handler to tvSelectBag. Of the three
 * setters, only setListener marks a bit and requests a rebind, and no view update depends on that
 * bit. A click reads mListener at that moment and reports the fixed string "bag".
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ItemOrderStatusBindingImpl extends ItemOrderStatusBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are found by id in slots 2 to 10; slot 1 (tvSelectBag) and slot 0 (the root)
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEllipseStep, 2);
        sViewsWithIds.put(R.id.progress2, 3);
        sViewsWithIds.put(R.id.ivStep, 4);
        sViewsWithIds.put(R.id.tvTitleStep, 5);
        sViewsWithIds.put(R.id.tvDescStep, 6);
        sViewsWithIds.put(R.id.viewProgress, 7);
        sViewsWithIds.put(R.id.ivPause, 8);
        sViewsWithIds.put(R.id.tvTimeStep, 9);
        sViewsWithIds.put(R.id.ivInfo, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback27;

    public ItemOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once the views are found; setRootTag then records this binding on the
        // root.
        this.tvSelectBag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for executeBindings to attach the click handler.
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

    /**
     * Id 17 selects the listener here, as in the order row binding. Unknown ids return false and
     * change nothing, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOrderStatusItemVM((com.pridavo.customer.adapter.orderstatus.OrderStatusItemVM) variable);
        }
        else if (17 == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else if (23 == variableId) {
            setOrderStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatusItemVM(@Nullable com.pridavo.customer.adapter.orderstatus.OrderStatusItemVM OrderStatusItemVM) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings reads
        // no view model.
        this.mOrderStatusItemVM = OrderStatusItemVM;
    }
    @Override
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        this.mListener = Listener;
        // This bit matches no mask in executeBindings, so the rebind it requests only clears it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable java.lang.String OrderStatus) {
        // Stored as given, with no dirty bit and no rebind.
        this.mOrderStatus = OrderStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit a later setter sets for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;

        // Only a full refresh attaches the handler; the handler reads the listener when the click
        // happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSelectBag.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Passes the literal "bag", whatever the stored status or view model.
            listener.onActionButtonClick("bag");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderStatusItemVM
        flag 1 (0x2L): listener
        flag 2 (0x4L): orderStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
