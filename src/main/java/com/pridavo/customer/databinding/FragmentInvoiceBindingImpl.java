/*
 * Pushes an order's amounts and a view model's text into the invoice layout, and routes the pay
 * button's click back to the view model. Each setter stores its input, ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later swaps the flags for zero
 * and writes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark order, fromOrderList
 * and viewmodel, and 0x8 comes from invalidateAll, so the constructor's closing invalidateAll
 * fills every view once.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.order.invoice.InvoiceViewModel;

/**
 * Implementing Listener lets the OnClickListener in mCallback61 forward pay-button clicks, with
 * source id 1, to _internalCallbackOnClick.
 */
public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions and are found only by id. They take the last slots,
        // 15 and 16, after the root in slot 0 and the expression views in slots 1 to 14.
        sViewsWithIds.put(R.id.rvItems, 15);
        sViewsWithIds.put(R.id.llPaymentMethods, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback61;

    public FragmentInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Once mapped, each view's tag is reset, and setRootTag then ties the root to this
        // binding.
        this.btnPay.setTag(null);
        this.llBottom.setTag(null);
        this.llPaymentMethodContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBagCharge.setTag(null);
        this.rlPromo.setTag(null);
        this.txtBagCharge.setTag(null);
        this.txtBottomTotal.setTag(null);
        this.txtDeliveryFee.setTag(null);
        this.txtMinimumOrder.setTag(null);
        this.txtPromoDiscount.setTag(null);
        this.txtSubTotal.setTag(null);
        this.txtTotal.setTag(null);
        this.viewBagCharge.setTag(null);
        this.viewPromo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback61 exists because the first pass, driven by bit 0x8, attaches
        // it to btnPay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x8 alone passes every mask below (0xd,
                // 0x9, 0xa and 0x8), so the next pass rewrites all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 21 for order, 10 for
        // fromOrderList and 41 for viewmodel. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (21 == variableId) {
            setOrder((com.pridavo.customer.model.response.Order) variable);
        }
        else if (10 == variableId) {
            setFromOrderList((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.invoice.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.pridavo.customer.model.response.Order Order) {
        // The field is written outside the lock, so the next pass binds whichever order was stored
        // last.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setFromOrderList(@Nullable java.lang.Boolean FromOrderList) {
        this.mFromOrderList = FromOrderList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * A viewmodel change only reruns the minimum-order text, because bit 0x4 passes mask 0xd but
     * not masks 0x9 or 0xa.
     */
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.invoice.InvoiceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order mOrder = this.mOrder;
        Boolean mFromOrderList = this.mFromOrderList;
        InvoiceViewModel mViewmodel = this.mViewmodel;
        Double orderDelFee = null;
        boolean orderDelFeeIsZero = false;
        int orderBagFeeViewVISIBLEViewGONE = 0;
        int orderPromoCodeViewVISIBLEViewGONE = 0;
        int fromOrderListViewGONEViewVISIBLE = 0;
        String orderTotalToStringSpaceSR = null;
        String orderSubTotalToStringSpaceSR = null;
        String orderBagFeeToStringSpaceSR = null;
        String orderDiscountToStringSpaceSR = null;
        String bottomTotal = null;
        String orderDelFeeToStringSpaceSR = null;
        String deliveryFeeText = null;
        String viewmodelSetMinOrder = null;

        // Mask 0xd covers order, viewmodel or invalidateAll. After setOrder, 0x1 & 0xd is nonzero,
        // but 0x1 & 0xa is zero, so the fromOrderList visibility is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                Double orderTotal = null;
                Double orderSubTotal = null;
                Double orderDiscount = null;
                Double orderBagFee = null;
                PromoCode orderPromoCode = null;
                // With no order, every amount stays null and the promo code is absent, so the
                // promo row hides and both fee tests see 0.0.
                if (mOrder != null) {
                    // read order.getTotal()
                    orderTotal = mOrder.getTotal();
                    // read order.getSubTotal()
                    orderSubTotal = mOrder.getSubTotal();
                    // read order.getDelFee()
                    orderDelFee = mOrder.getDelFee();
                    // read order.getDiscount()
                    orderDiscount = mOrder.getDiscount();
                    // read order.getBagFee()
                    orderBagFee = mOrder.getBagFee();
                    // read order.getPromoCode()
                    orderPromoCode = mOrder.getPromoCode();
                }

                String orderTotalToString = orderTotal != null ? orderTotal.toString() : null;
                String orderSubTotalToString = orderSubTotal != null ? orderSubTotal.toString() : null;
                String orderDiscountToString = orderDiscount != null ? orderDiscount.toString() : null;
                String orderBagFeeToString = orderBagFee != null ? orderBagFee.toString() : null;

                // read order.getPromoCode() != null
                boolean orderPromoCodeNotNull = orderPromoCode != null;
                // These bits record the branch taken. Only 0x10, a non-zero delivery fee, is read
                // again, to decide whether the fee string is built.
                if (orderPromoCodeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read order.getDelFee() == 0
                orderDelFeeIsZero = safeUnbox(orderDelFee) == 0.0;
                if (orderDelFeeIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read order.getBagFee() > 0.0
                boolean orderBagFeeGreaterZero = safeUnbox(orderBagFee) > 0.0;
                if (orderBagFeeGreaterZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                orderTotalToStringSpaceSR = orderTotalToString + " SR";
                orderSubTotalToStringSpaceSR = orderSubTotalToString + " SR";
                orderBagFeeToStringSpaceSR = orderBagFeeToString + " SR";
                // The discount gets a leading minus, so 5.0 reads -5.0 SR.
                orderDiscountToStringSpaceSR = "-" + orderDiscountToString + " SR";
                // read txtBottomTotal.getResources().getString(R.string.total) + ": " + order.getTotal() + " SR"
                bottomTotal = txtBottomTotal.getResources().getString(R.string.total) + ": " + orderTotalToString + " SR";
                orderPromoCodeViewVISIBLEViewGONE = orderPromoCodeNotNull ? View.VISIBLE : View.GONE;
                orderBagFeeViewVISIBLEViewGONE = orderBagFeeGreaterZero ? View.VISIBLE : View.GONE;
            }
            // The view model's setMinOrder supplies the text and is called even when the order is
            // null. Without a view model, the text is set to null.
            if (mViewmodel != null) {
                // read viewmodel.setMinOrder(order)
                viewmodelSetMinOrder = mViewmodel.setMinOrder(mOrder);
            }
        }
        // Mask 0xa covers fromOrderList or invalidateAll. True hides the bottom bar and the
        // payment method container, while false or null shows them.
        if ((dirtyFlags & 0xaL) != 0) {
            // read fromOrderList
            boolean safeUnboxFromOrderList = safeUnbox(mFromOrderList);
            if (safeUnboxFromOrderList) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read fromOrderList ? View.GONE : View.VISIBLE
            fromOrderListViewGONEViewVISIBLE = safeUnboxFromOrderList ? View.GONE : View.VISIBLE;
        }
        // Bit 0x10 is set only when the order block ran in this pass with a non-zero delivery fee,
        // so the string is built only when it will be shown.
        if ((dirtyFlags & 0x10L) != 0) {
            // read order.getDelFee().toString() + " SR"
            orderDelFeeToStringSpaceSR = (orderDelFee != null ? orderDelFee.toString() : null) + " SR";
        }
        // A fee of 15.0 yields 15.0 SR, and a fee of 0.0 yields Free.
        if ((dirtyFlags & 0x9L) != 0) {
            // read order.getDelFee() == 0 ? "Free" : order.getDelFee().toString() + " SR"
            deliveryFeeText = orderDelFeeIsZero ? "Free" : orderDelFeeToStringSpaceSR;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes after construction, so it is attached only on the
            // invalidateAll pass.
            this.btnPay.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llBottom.setVisibility(fromOrderListViewGONEViewVISIBLE);
            this.llPaymentMethodContainer.setVisibility(fromOrderListViewGONEViewVISIBLE);
        }
        // All order-derived texts and visibilities are written together under mask 0x9, so a
        // viewmodel-only change leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rlBagCharge.setVisibility(orderBagFeeViewVISIBLEViewGONE);
            this.rlPromo.setVisibility(orderPromoCodeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtBagCharge, orderBagFeeToStringSpaceSR);
            TextViewBindingAdapter.setText(this.txtBottomTotal, bottomTotal);
            TextViewBindingAdapter.setText(this.txtDeliveryFee, deliveryFeeText);
            TextViewBindingAdapter.setText(this.txtPromoDiscount, orderDiscountToStringSpaceSR);
            TextViewBindingAdapter.setText(this.txtSubTotal, orderSubTotalToStringSpaceSR);
            TextViewBindingAdapter.setText(this.txtTotal, orderTotalToStringSpaceSR);
            this.viewBagCharge.setVisibility(orderBagFeeViewVISIBLEViewGONE);
            this.viewPromo.setVisibility(orderPromoCodeViewVISIBLEViewGONE);
        }
        // Uses the wider 0xd mask because this text depends on both the order and the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txtMinimumOrder, viewmodelSetMinOrder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelNull = false;
        // viewmodel
        com.pridavo.customer.view.order.invoice.InvoiceViewModel viewmodel = mViewmodel;
        // order
        com.pridavo.customer.model.response.Order order = mOrder;

        // The view model and order are read at click time, so the click carries the order set
        // last. sourceId goes unchecked because the only callback has id 1.
        viewmodelNull = (viewmodel) != (null);
        // Without a view model, the click does nothing.
        if (viewmodelNull) {
            viewmodel.onPayClick(callbackArg_0, order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): fromOrderList
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): order.delFee == 0 ? "Free" : order.delFee + " SR" (false)
        flag 5 (0x20L): order.delFee == 0 ? "Free" : order.delFee + " SR" (true)
        flag 6 (0x40L): order.bagFee > 0.0 ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): order.bagFee > 0.0 ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): fromOrderList ? View.GONE : View.VISIBLE (false)
        flag 9 (0x200L): fromOrderList ? View.GONE : View.VISIBLE (true)
        flag 10 (0x400L): order.promoCode != null ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): order.promoCode != null ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
