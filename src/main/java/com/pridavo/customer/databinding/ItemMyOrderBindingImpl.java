/*
 * Writes the three inputs of an order row into its views and turns clicks on the View Bill button
 * into listener calls. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 stands for the view model, 0x2 for the listener, 0x4 for the
 * order and 0x8 for a full refresh, so mask 0xc reacts to the order and mask 0x9 to the view
 * model. A click is resolved against the current fields at the moment it happens.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv1, which executeBindings never updates, is found by its id and placed in slot 7 of the
        // array that mapBindings fills; slot 0 holds the root and slots 1 to 6 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 6 is btnViewBill, 7 is
        // tv1, 5 is txtAmt, 2 is txtArrivalTime, 3 is txtDeliveryTime and 1 is txtOrderId.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been found; setRootTag then records
        // this binding on the root.
        this.btnViewBill.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtAmt.setTag(null);
        this.txtArrivalTime.setTag(null);
        this.txtDeliveryTime.setTag(null);
        this.txtOrderId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x8 alone makes every guarded block in
                // executeBindings run, because each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing; a value of the wrong type for a known id
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMyOrderItemVM((com.pridavo.customer.adapter.myorders.MyOrderItemVM) variable);
        }
        else if (17 == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else if (21 == variableId) {
            setOrder((com.pridavo.customer.model.response.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOrderItemVM(@Nullable com.pridavo.customer.adapter.myorders.MyOrderItemVM MyOrderItemVM) {
        this.mMyOrderItemVM = MyOrderItemVM;
        synchronized(this) {
            // Bit 0x1 matches mask 0x9, so only the four view-model texts are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings matches this bit, so no view changes; clicks pick up the
            // new listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.pridavo.customer.model.response.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, which refreshes the status text and the button visibility
            // but leaves the view-model texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
        // Copying and zeroing the bits in one locked step means a setter that runs after this
        // block leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myOrderItemVMSetOrderId = null;
        com.pridavo.customer.adapter.myorders.MyOrderItemVM myOrderItemVM = mMyOrderItemVM;
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;
        java.util.List<com.pridavo.customer.model.response.Cloth> orderGetClothes = null;
        java.lang.String orderGetStatusEqualsAcceptedMboundView4AndroidStringCompletedMboundView4AndroidStringCancelled = null;
        java.lang.String myOrderItemVMSetTotalAmt = null;
        com.pridavo.customer.model.response.Order order = mOrder;
        java.lang.String myOrderItemVMSetStartTime = null;
        boolean orderClothesNull = false;
        java.lang.String orderGetStatusEqualsAccepted = null;
        java.lang.String myOrderItemVMSetDeliverTime = null;
        int orderClothes = 0;
        boolean orderGetStatusEqualsAccepted1 = false;

        // Runs on an order change or a full refresh. A status of exactly "accepted" picks
        // R.string.completed, and any other value, null included, picks R.string.cancelled. The
        // item count is the size of the clothes list, or 0 when the list or the order is null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (order != null) {
                // read order.clothes
                orderGetClothes = order.getClothes();
                // read order.status
                orderGetStatusEqualsAccepted = order.getStatus();
            }


            // read order.clothes == null
            orderClothesNull = (orderGetClothes) == (null);
            // read order.status.equals("accepted")
            orderGetStatusEqualsAccepted1 = (orderGetStatusEqualsAccepted != null) && orderGetStatusEqualsAccepted.equals("accepted");
            if((dirtyFlags & 0xcL) != 0) {
                if(orderClothesNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(orderGetStatusEqualsAccepted1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read order.clothes == null ? 0 : order.clothes.size()
                orderClothes = ((orderGetClothes) == (null)) ? (0) : (orderGetClothes.size());


            // read order.status.equals("accepted") ? @string/completed : @string/cancelled
            orderGetStatusEqualsAcceptedMboundView4AndroidStringCompletedMboundView4AndroidStringCancelled = ((orderGetStatusEqualsAccepted1) ? (mboundView4.getResources().getString(R.string.completed)) : (mboundView4.getResources().getString(R.string.cancelled)));
        }


        // Each view-model method receives its target text view and returns the text to show; a
        // null view model leaves all four strings null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (myOrderItemVM != null) {
                    // read myOrderItemVM.setOrderId(txtOrderId)
                    myOrderItemVMSetOrderId = myOrderItemVM.setOrderId(this.txtOrderId);
                    // read myOrderItemVM.setStartTime(txtArrivalTime)
                    myOrderItemVMSetStartTime = myOrderItemVM.setStartTime(this.txtArrivalTime);
                    // read myOrderItemVM.setTotalAmt(txtAmt)
                    myOrderItemVMSetTotalAmt = myOrderItemVM.setTotalAmt(this.txtAmt);
                    // read myOrderItemVM.setDeliverTime(txtDeliveryTime)
                    myOrderItemVMSetDeliverTime = myOrderItemVM.setDeliverTime(this.txtDeliveryTime);
                }
        }
        // orderClothesNull and orderClothes are reused here: the first now means the count is 0,
        // and the second becomes a visibility constant. For example, 3 clothes give a count of 3,
        // which is not zero, so the button is VISIBLE; an empty or null list gives 0, so it is
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read orderClothes == 0
                orderClothesNull = (orderClothes) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(orderClothesNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read orderClothesNull ? View.GONE : View.VISIBLE
            orderClothes = ((orderClothesNull) ? (btnViewBill.GONE) : (btnViewBill.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnViewBill.setVisibility(orderClothes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGetStatusEqualsAcceptedMboundView4AndroidStringCompletedMboundView4AndroidStringCancelled);
        }
        // The handler is attached only on a full refresh, because the handler object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnViewBill.setOnClickListener(mCallback81);
        }
        // When the view model is null, these calls pass null text and so replace whatever an
        // earlier view model had shown.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmt, myOrderItemVMSetTotalAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArrivalTime, myOrderItemVMSetStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeliveryTime, myOrderItemVMSetDeliverTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderId, myOrderItemVMSetOrderId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;
        // order
        com.pridavo.customer.model.response.Order order = mOrder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored. Listener and order are read now, so the
        // latest setter values apply even before a rebind runs.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The order passed here is null if none has been set.
            listener.onActionButtonClick(order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myOrderItemVM
        flag 1 (0x2L): listener
        flag 2 (0x4L): order
        flag 3 (0x8L): null
        flag 4 (0x10L): order.clothes != null
        flag 5 (0x20L): order.clothes == null
        flag 6 (0x40L): btnViewBill visible
        flag 7 (0x80L): btnViewBill gone
        flag 8 (0x100L): order.status not "accepted"
        flag 9 (0x200L): order.status equals "accepted"
    flag mapping end*/
}
