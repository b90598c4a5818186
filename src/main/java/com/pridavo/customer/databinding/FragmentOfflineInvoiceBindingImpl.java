/*
 * Fills the offline invoice screen from an OfflineInvoiceViewModel and an Order, and sends three
 * clicks and a checkbox back to the view model. Setters and the LiveData listener set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock,
 * works out every text and visibility from the current view model and order, and then writes only
 * the view groups whose masks overlap the bits it took. The checkbox and isInvoiceChecked sync
 * both ways: the observed value is pushed into the box, and a user tick flows back through an
 * inverse listener. Clicks reach _internalCallbackOnClick with ids 1 to 3, which read the view
 * model and order at click time.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.helperutils.Utils;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.offlineinvoice.OfflineInvoiceViewModel;

/**
 * Binds the offline (in-store) invoice to OfflineInvoiceViewModel and the order: subtotal, delivery
 * fee, area discount, promo/coupon and gift discounts, total, VAT, grand total, what the wallet
 * already paid and the amount due. Back, redeem now and pay call the view model; the checkbox is
 * two-way bound to viewmodel.isInvoiceChecked. The discount cards, the code field, the remove button
 * and the download link are driven by OfflineInvoiceFragment itself.
 * Dirty bits: 0x1 isInvoiceChecked (observed LiveData, local id 0), 0x2 viewmodel set, 0x4 order
 * set, 0x8 full rebind.
 */
public class FragmentOfflineInvoiceBindingImpl extends FragmentOfflineInvoiceBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression. Slots 1 to 24 are the tagged views, so these start
        // at 25; 57 slots in total.
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array that mapBindings fills; the
        // constructor casts those same slots, so a slot number here must match its cast below.
        sViewsWithIds.put(R.id.llHeader, 25);
        sViewsWithIds.put(R.id.tvDownloadInvoice, 26);
        sViewsWithIds.put(R.id.rvItems, 27);
        sViewsWithIds.put(R.id.cardPromoCode, 28);
        sViewsWithIds.put(R.id.llPromoBorder, 29);
        sViewsWithIds.put(R.id.ivPromoSelector, 30);
        sViewsWithIds.put(R.id.ivDiscountPromo, 31);
        sViewsWithIds.put(R.id.tvPromoOff, 32);
        sViewsWithIds.put(R.id.etPromocode, 33);
        sViewsWithIds.put(R.id.btnApply, 34);
        sViewsWithIds.put(R.id.tvFreeWalletRC, 35);
        sViewsWithIds.put(R.id.cardGift, 36);
        sViewsWithIds.put(R.id.llGiftsBorder, 37);
        sViewsWithIds.put(R.id.ivGiftSelector, 38);
        sViewsWithIds.put(R.id.ivDiscountGifts, 39);
        sViewsWithIds.put(R.id.tvGiftValue, 40);
        sViewsWithIds.put(R.id.ivInfoMaxCap, 41);
        sViewsWithIds.put(R.id.rvGifts, 42);
        sViewsWithIds.put(R.id.llLoyaltyBorder, 43);
        sViewsWithIds.put(R.id.ivLoyaltySelector, 44);
        sViewsWithIds.put(R.id.ivDiscountLoyalty, 45);
        sViewsWithIds.put(R.id.tvLoyaltyValue, 46);
        sViewsWithIds.put(R.id.ivInfoMaxCapLoyalty, 47);
        sViewsWithIds.put(R.id.tvPoints1, 48);
        sViewsWithIds.put(R.id.cardRefund, 49);
        sViewsWithIds.put(R.id.llRefundBorder, 50);
        sViewsWithIds.put(R.id.ivRefundSelector, 51);
        sViewsWithIds.put(R.id.ivDiscountRefund, 52);
        sViewsWithIds.put(R.id.tvRefundValue, 53);
        sViewsWithIds.put(R.id.rlVat, 54);
        sViewsWithIds.put(R.id.viewVat, 55);
        sViewsWithIds.put(R.id.rlGrandTotal, 56);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Area discount row; it is shown only when the order has a laundry and
     * isOfflineAreaDiscountApplicable is true.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Area discount amount, as returned by setOfflineAreaDiscount.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Promo or coupon row; isPromoOrCouponDiscountApplicable controls whether it shows.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Promo or coupon amount text.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Gift discount row; it is hidden whenever setCashbackDiscount returns an empty string.
     */
    @NonNull
    private final RelativeLayout mboundView13;
    /**
     * Amount already paid from the wallet; it sits inside llPaidAndDue, which shows only when
     * isPaidFromWallet is true.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Amount still due; it stays null when the order has no grand total.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Pay button; its click goes through mCallback3 and needs both a view model and an order.
     */
    @NonNull
    private final Button mboundView24;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed id (1 back, 2 redeem, 3 pay) and forwards to
     * _internalCallbackOnClick, so one listener object serves a view for the life of the binding.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener readCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the tick into viewmodel.isInvoiceChecked.
        @Override
        public void onChange() {
            // Reads the state the user has just set.
            boolean callbackArg_0 = readCheckBox.isChecked();
            OfflineInvoiceViewModel viewmodel = mViewmodel;
            // With no view model or no LiveData, the tick is not stored anywhere and the next
            // rebind of flag 0xb resets the box.
            if (viewmodel != null) {
                MutableLiveData<Boolean> viewmodelIsInvoiceChecked = viewmodel.isInvoiceChecked();
                if (viewmodelIsInvoiceChecked != null) {
                    // Setting the value fires onChangeViewmodelIsInvoiceChecked (flag 0x1), and
                    // the following pass calls setChecked with the same value; that adapter only
                    // changes the box when the value differs, so the loop stops there.
                    viewmodelIsInvoiceChecked.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and puts the tagged views and the sViewsWithIds views
     * into a 57-slot array.
     */
    public FragmentOfflineInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed in the order of the base class's fields; changing the layout means
     * changing both this list and the slot numbers.
     */
    private FragmentOfflineInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData: isInvoiceChecked.
        super(bindingComponent, root, 1
            , (Button) bindings[34]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[49]
            , (EditText) bindings[33]
            , (ImageView) bindings[2]
            , (ImageView) bindings[39]
            , (ImageView) bindings[45]
            , (ImageView) bindings[31]
            , (ImageView) bindings[52]
            , (ImageView) bindings[38]
            , (ImageView) bindings[41]
            , (ImageView) bindings[47]
            , (ImageView) bindings[44]
            , (ImageView) bindings[30]
            , (ImageView) bindings[51]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[37]
            , (RelativeLayout) bindings[25]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[50]
            , (CheckBox) bindings[22]
            , (RelativeLayout) bindings[56]
            , (RelativeLayout) bindings[54]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[35]
            , (TextView) bindings[14]
            , (TextView) bindings[40]
            , (TextView) bindings[46]
            , (TextView) bindings[8]
            , (TextView) bindings[48]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[53]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (View) bindings[55]
            );
        // Tags used only for mapping are cleared so the views carry no leftover binding tag.
        this.cardLoyalty.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.llBottom.setTag(null);
        this.llPaidAndDue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.readCheckBox.setTag(null);
        this.tvGiftDiscount.setTag(null);
        this.tvOfflineAreaDiscountLabel.setTag(null);
        this.tvPromoCouponLabel.setTag(null);
        this.tvRedeemNow.setTag(null);
        this.txtDeliveryFee.setTag(null);
        this.txtGrandTotal.setTag(null);
        this.txtSubTotal.setTag(null);
        this.txtTotal.setTag(null);
        this.txtVatAmt.setTag(null);
        this.txtVatPercentage.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // listeners: 1 back, 2 redeem now, 3 pay
        mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x8, so the first executeBindings fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits rather than adding to them, because 0x8 already covers every
        // group.
        synchronized(this) {
                // 0x8 lies in every mask below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example right after a setter and before the pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // BR ids: 41 viewmodel, 21 order.
        if (41 == variableId) {
            setViewmodel((OfflineInvoiceViewModel) variable);
        }
        else if (21 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OfflineInvoiceViewModel Viewmodel) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the variable's id, 41.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        // Order follows the same steps as setViewmodel, with bit 0x4 and id 21.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isInvoiceChecked LiveData, is observed; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsInvoiceChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsInvoiceChecked(MutableLiveData<Boolean> ViewmodelIsInvoiceChecked, int fieldId) {
        // Returning true makes the base class request a rebind; the 0x1 bit then refreshes only
        // the checkbox group (mask 0xb).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineInvoiceViewModel viewmodel = mViewmodel;
        Order order = mOrder;
        // Shared formatter used for the subtotal and delivery fee amounts.
        Utils utils = Utils.Companion.getUtils();

        // order alone
        String orderSubTotal = null;
        String orderDelFee = null;
        // With no order the bottom bar stays visible, and the row visibilities below default to
        // GONE.
        int bottomVisibility = View.VISIBLE;
        // viewmodel and order together
        String areaDiscountLabel = null;
        String areaDiscountValue = null;
        int areaDiscountVisibility = View.GONE;
        String promoOrCouponLabel = null;
        String promoOrCouponValue = null;
        int promoOrCouponVisibility = View.GONE;
        String cashbackDiscount = null;
        int cashbackVisibility = View.GONE;
        String viewmodelSetTotal = null;
        String viewmodelSetVatPercentage = null;
        String viewmodelSetVatAmt = null;
        String viewmodelSetGrandTotal = null;
        String paidFromWallet = null;
        String dueAmt = null;
        int paidAndDueVisibility = View.GONE;
        int loyaltyCardVisibility = View.GONE;
        // viewmodel alone
        float imgBackRotation = 0f;
        // observed LiveData
        MutableLiveData<Boolean> viewmodelIsInvoiceChecked = null;
        boolean invoiceCheckedValue = false;

        // 0xc is order (0x4) or full rebind (0x8). For example, after only setOrder the bits are
        // 0x4: 0x4 & 0xc and 0x4 & 0xe are set, while 0x4 & 0xa and 0x4 & 0xb are 0, so the
        // rotation and checkbox are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null order the subtotal and fee texts stay null and llBottom stays
                // visible.
                if (order != null) {
                    // read order.subTotal
                    orderSubTotal = utils.setDoubleOrInt(safeUnbox(order.getSubTotal())) + " SR";
                    // read order.delFee == 0 ? "Free" : order.delFee + " SR"
                    orderDelFee = safeUnbox(order.getDelFee()) == 0.0 ? "Free" : utils.setDoubleOrInt(safeUnbox(order.getDelFee())) + " SR";
                    // read order.paid ? View.GONE : View.VISIBLE
                    bottomVisibility = safeUnbox(order.getPaid()) ? View.GONE : View.VISIBLE;
                }
        }
        // 0xe is view model, order or full rebind; every amount here needs both objects.
        if ((dirtyFlags & 0xeL) != 0) {

                // If either object is null, all these texts stay null and every row, the paid/due
                // block and the loyalty card stay GONE.
                if (viewmodel != null && order != null) {
                    // Without a laundry the area discount row and loyalty card stay GONE, but the
                    // label and amount texts below are still computed.
                    if (order.getLaundry() != null) {
                        // read viewmodel.isOfflineAreaDiscountApplicable(order) ? View.VISIBLE : View.GONE
                        areaDiscountVisibility = viewmodel.isOfflineAreaDiscountApplicable(order) ? View.VISIBLE : View.GONE;
                        // read viewmodel.canUseLoyaltyPointBalance(order) ? View.VISIBLE : View.GONE
                        loyaltyCardVisibility = viewmodel.canUseLoyaltyPointBalance(order) ? View.VISIBLE : View.GONE;
                    }
                    // The label is the area discount string followed by the percentage in
                    // parentheses, read from the label view's own resources.
                    areaDiscountLabel = tvOfflineAreaDiscountLabel.getResources().getString(R.string.invoice_area_discount)
                            + " (" + viewmodel.getOfflineAreaDiscountPercent(order) + ")";
                    areaDiscountValue = viewmodel.setOfflineAreaDiscount(order);
                    // read viewmodel.isPromoOrCouponDiscountApplicable(order) ? View.VISIBLE : View.GONE
                    promoOrCouponVisibility = viewmodel.isPromoOrCouponDiscountApplicable(order) ? View.VISIBLE : View.GONE;
                    // The label view itself is handed to the view model along with the order.
                    promoOrCouponLabel = viewmodel.setPromoOrCouponLabel(order, tvPromoCouponLabel);
                    promoOrCouponValue = viewmodel.setPromoOrCouponDiscount(order);
                    // setCashbackDiscount gives "" when no gift is applied, which hides the row.
                    cashbackDiscount = viewmodel.setCashbackDiscount(order);
                    cashbackVisibility = cashbackDiscount.isEmpty() ? View.GONE : View.VISIBLE;
                    // With no total, txtTotal is set to null while VAT is still computed.
                    if (order.getTotal() != null) {
                        viewmodelSetTotal = viewmodel.setTotal(order);
                    }
                    viewmodelSetVatPercentage = viewmodel.setVatPercentage(order, txtVatPercentage);
                    viewmodelSetVatAmt = viewmodel.setVatAmt(order);
                    // A null grand total leaves both the grand total and the due amount null.
                    if (order.getGrandTotal() != null) {
                        viewmodelSetGrandTotal = viewmodel.setGrandTotal(order);
                    }
                    // read viewmodel.isPaidFromWallet(order) ? View.VISIBLE : View.GONE
                    paidAndDueVisibility = viewmodel.isPaidFromWallet(order) ? View.VISIBLE : View.GONE;
                    paidFromWallet = viewmodel.setPaidFromWallet(order);
                    if (order.getGrandTotal() != null) {
                        dueAmt = viewmodel.setDueAmt(order);
                    }
                }
        }
        // 0xa is view model or full rebind; with no view model the check is false and the arrow
        // turns 180 degrees, the same as a non-English language.
        if ((dirtyFlags & 0xaL) != 0) {

                // read viewmodel.isEnglishLanguage() ? 0 : 180
                imgBackRotation = (viewmodel != null && viewmodel.isEnglishLanguage()) ? 0f : 180f;
        }
        // 0xb is the LiveData value, view model or full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isInvoiceChecked
                    viewmodelIsInvoiceChecked = viewmodel.isInvoiceChecked();
                }
                // Moves observation to the current LiveData, or stops it when null, so a replaced
                // view model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelIsInvoiceChecked);
                // A missing LiveData or a null value unboxes to false, leaving the box unticked.
                invoiceCheckedValue = safeUnbox(viewmodelIsInvoiceChecked != null ? viewmodelIsInvoiceChecked.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind; they never need changing because each
            // click reads mViewmodel and mOrder when it happens.
            this.llBack.setOnClickListener(mCallback1);
            this.tvRedeemNow.setOnClickListener(mCallback2);
            this.mboundView24.setOnClickListener(mCallback3);
            // No user change listener is passed; the adapter combines the null listener with the
            // inverse listener so ticks write back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.readCheckBox, (CompoundButton.OnCheckedChangeListener)null, readCheckBoxandroidCheckedAttrChanged);
        }
        // Writes start only after every value is computed, each group under the same mask used for
        // its computation.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.txtSubTotal, orderSubTotal);
            TextViewBindingAdapter.setText(this.txtDeliveryFee, orderDelFee);
            this.llBottom.setVisibility(bottomVisibility);
        }
        // Texts and visibilities from the view model and order together are written as a group, so
        // a partial update never mixes old and new order values.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView7.setVisibility(areaDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvOfflineAreaDiscountLabel, areaDiscountLabel);
            TextViewBindingAdapter.setText(this.mboundView9, areaDiscountValue);
            this.mboundView10.setVisibility(promoOrCouponVisibility);
            TextViewBindingAdapter.setText(this.tvPromoCouponLabel, promoOrCouponLabel);
            TextViewBindingAdapter.setText(this.mboundView12, promoOrCouponValue);
            this.mboundView13.setVisibility(cashbackVisibility);
            TextViewBindingAdapter.setText(this.tvGiftDiscount, cashbackDiscount);
            TextViewBindingAdapter.setText(this.txtTotal, viewmodelSetTotal);
            TextViewBindingAdapter.setText(this.txtVatPercentage, viewmodelSetVatPercentage);
            TextViewBindingAdapter.setText(this.txtVatAmt, viewmodelSetVatAmt);
            TextViewBindingAdapter.setText(this.txtGrandTotal, viewmodelSetGrandTotal);
            this.llPaidAndDue.setVisibility(paidAndDueVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, paidFromWallet);
            TextViewBindingAdapter.setText(this.mboundView21, dueAmt);
            this.cardLoyalty.setVisibility(loyaltyCardVisibility);
        }
        // Back arrow rotation is written only when the view model changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgBack.setRotation(imgBackRotation);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This adapter only calls setChecked when the value differs, so a pass caused by the
            // user's own tick does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.readCheckBox, invoiceCheckedValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read when the click arrives; with no viewmodel (or no order for pay) a click does nothing.
        OfflineInvoiceViewModel viewmodel = mViewmodel;
        Order order = mOrder;
        // Every action goes through the view model, so all three clicks depend on it being set.
        if (viewmodel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // llBack
                viewmodel.onBack(callbackArg_0);
                break;
            }
            case 2: {
                // tvRedeemNow
                viewmodel.onRedeemClick(callbackArg_0);
                break;
            }
            case 3: {
                // pay
                if (order != null) {
                    // Pay is skipped while no order is bound.
                    viewmodel.onPayClick(callbackArg_0, order);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isInvoiceChecked
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
