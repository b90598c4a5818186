/*
 * Turns an order, a view model and a promo code into invoice texts, visibilities and click
 * handling. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, computes each value group whose
 * mask intersects them, and writes the views afterwards in the same group order. The five LiveData
 * are re-registered during that pass, so their later changes come back through onFieldChange.
 * Three inverse listeners push edits back into promoCode and the view model, and clicks read the
 * current fields when they arrive.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.helperutils.Constants;
import com.pridavo.customer.helperutils.Utils;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.order.invoice.InvoiceViewModelNew;

/**
 * Binds the online invoice to InvoiceViewModelNew and the order. The totals come from the order and
 * the view model's formatting helpers; the promo code field is two-way bound to promoCode.code and
 * the referral field to viewmodel.referralCode; back, apply promo/remove promo, apply referral,
 * redeem now and pay call the view model. The discount cards, their selectors and values, the
 * delivery fee row and the download link are driven by InvoiceFragmentNew itself.
 * Dirty bits: 0x1 referralCode, 0x2 showSubscriptionBenefits, 0x4 paidAmtFromSubscription,
 * 0x8 remainingAmtToPay, 0x10 isInvoiceChecked (the five observed LiveData, local ids 0 to 4),
 * 0x20 viewmodel set, 0x40 order set, 0x80 fromOrderList set, 0x100 promoCode set, 0x200 full rebind.
 */
public class FragmentInvoiceNewBindingImpl extends FragmentInvoiceNewBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression. Slots 1 to 31 are the tagged views, so these start
        // at 32; 67 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 32);
        sViewsWithIds.put(R.id.tvDownloadInvoice, 33);
        sViewsWithIds.put(R.id.rvItems, 34);
        sViewsWithIds.put(R.id.rvProducts, 35);
        sViewsWithIds.put(R.id.llProductTotal, 36);
        sViewsWithIds.put(R.id.cardPromoCode, 37);
        sViewsWithIds.put(R.id.llPromoBorder, 38);
        sViewsWithIds.put(R.id.ivPromoSelector, 39);
        sViewsWithIds.put(R.id.ivDiscountPromo, 40);
        sViewsWithIds.put(R.id.tvPromoOff, 41);
        sViewsWithIds.put(R.id.cardGift, 42);
        sViewsWithIds.put(R.id.llGiftsBorder, 43);
        sViewsWithIds.put(R.id.ivGiftSelector, 44);
        sViewsWithIds.put(R.id.ivDiscountGifts, 45);
        sViewsWithIds.put(R.id.tvGiftValue, 46);
        sViewsWithIds.put(R.id.ivInfoMaxCap, 47);
        sViewsWithIds.put(R.id.llLoyaltyBorder, 48);
        sViewsWithIds.put(R.id.ivLoyaltySelector, 49);
        sViewsWithIds.put(R.id.ivDiscountLoyalty, 50);
        sViewsWithIds.put(R.id.tvLoyaltyValue, 51);
        sViewsWithIds.put(R.id.ivInfoMaxCapLoyalty, 52);
        sViewsWithIds.put(R.id.tvPoints1, 53);
        sViewsWithIds.put(R.id.llRefundBorder, 54);
        sViewsWithIds.put(R.id.ivRefundSelector, 55);
        sViewsWithIds.put(R.id.ivDiscountRefund, 56);
        sViewsWithIds.put(R.id.tvRefundValue, 57);
        sViewsWithIds.put(R.id.clDelFee, 58);
        sViewsWithIds.put(R.id.tvLabelDelFee, 59);
        sViewsWithIds.put(R.id.ivInfoDelFees, 60);
        sViewsWithIds.put(R.id.ivDelDiscount, 61);
        sViewsWithIds.put(R.id.txtOrgDelFee, 62);
        sViewsWithIds.put(R.id.txtDeliveryFee, 63);
        sViewsWithIds.put(R.id.rlVat, 64);
        sViewsWithIds.put(R.id.viewVat, 65);
        sViewsWithIds.put(R.id.rlGrandTotal, 66);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows Apply or Remove and is also the click target of callback 2, apply or remove promo.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Click target of callback 4, apply referral code.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows the refund amount from viewmodel.getRefund with a leading minus and " SR".
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Subscription row, visible only when showSubscriptionBenefits holds true.
     */
    @NonNull
    private final RelativeLayout mboundView25;
    /**
     * Shows the amount paid from the subscription, with a leading minus.
     */
    @NonNull
    private final TextView mboundView26;
    /**
     * Pay button, click target of callback 5.
     */
    @NonNull
    private final Button mboundView31;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPromocodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed code into promoCode.code, which onClickApplyPromo reads. Edits made
        // while promoCode is null are dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPromocode);
            PromoCode promoCode = mPromoCode;
            if (promoCode != null) {
                promoCode.setCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etReferralCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed code into viewmodel.referralCode, which onClickApplyReferral reads.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferralCode);
            InvoiceViewModelNew viewmodel = mViewmodel;
            if (viewmodel != null) {
                // With no view model or no referralCode LiveData, the typed text is not stored
                // anywhere.
                MutableLiveData<String> viewmodelReferralCode = viewmodel.getReferralCode();
                if (viewmodelReferralCode != null) {
                    // setValue reaches this binding's observer, which marks 0x1 and runs setText
                    // on etReferralCode with the same text; the adapter leaves unchanged text
                    // alone, so typing does not loop.
                    viewmodelReferralCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener readCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the tick into viewmodel.isInvoiceChecked.
        @Override
        public void onChange() {
            // isChecked is read at the moment of the change, not from the view model.
            boolean callbackArg_0 = readCheckBox.isChecked();
            InvoiceViewModelNew viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<Boolean> viewmodelIsInvoiceChecked = viewmodel.isInvoiceChecked();
                if (viewmodelIsInvoiceChecked != null) {
                    // Same round trip as the referral field: the observer marks 0x10 and
                    // setChecked runs with the value just written, which the adapter ignores when
                    // unchanged.
                    viewmodelIsInvoiceChecked.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentInvoiceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 slots: the root in slot 0, 31 tagged views in slots 1 to 31 and 35 id-only views in
        // slots 32 to 66.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slot array; each cast's index must name a view of that type, or
     * construction fails with ClassCastException.
     */
    private FragmentInvoiceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData: referralCode, showSubscriptionBenefits, paidAmtFromSubscription,
        // remainingAmtToPay, isInvoiceChecked.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[58]
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[61]
            , (ImageView) bindings[45]
            , (ImageView) bindings[50]
            , (ImageView) bindings[40]
            , (ImageView) bindings[56]
            , (ImageView) bindings[44]
            , (ImageView) bindings[60]
            , (ImageView) bindings[47]
            , (ImageView) bindings[52]
            , (ImageView) bindings[49]
            , (ImageView) bindings[39]
            , (ImageView) bindings[55]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[43]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[54]
            , (CheckBox) bindings[28]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[66]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[64]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[35]
            , (TextView) bindings[18]
            , (TextView) bindings[33]
            , (TextView) bindings[46]
            , (TextView) bindings[59]
            , (TextView) bindings[51]
            , (TextView) bindings[53]
            , (TextView) bindings[41]
            , (TextView) bindings[8]
            , (TextView) bindings[57]
            , (TextView) bindings[15]
            , (TextView) bindings[63]
            , (TextView) bindings[27]
            , (TextView) bindings[13]
            , (TextView) bindings[62]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (View) bindings[16]
            , (View) bindings[20]
            , (View) bindings[65]
            );
        // Tags used to locate the bound views during mapping are cleared once the views are
        // stored.
        this.cardLoyalty.setTag(null);
        this.cardRefund.setTag(null);
        this.etPromocode.setTag(null);
        this.etReferralCode.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.llBottom.setTag(null);
        this.llProducts.setTag(null);
        // Views that have expressions but no id exist only as these mboundView fields, taken by
        // slot number.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView31 = (Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.readCheckBox.setTag(null);
        this.rlBagCharge.setTag(null);
        this.rlPromo.setTag(null);
        this.rlRefund.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvRedeemNow.setTag(null);
        this.txtBagCharge.setTag(null);
        this.txtGrandTotal.setTag(null);
        this.txtMinimumOrder.setTag(null);
        this.txtProductTotal.setTag(null);
        this.txtPromoDiscount.setTag(null);
        this.txtSubTotal.setTag(null);
        this.txtTotal.setTag(null);
        this.txtVatAmt.setTag(null);
        this.txtVatPercentage.setTag(null);
        this.viewBagCharge.setTag(null);
        this.viewPromo.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners: 1 back, 2 apply/remove promo, 3 redeem now, 4 apply referral, 5 pay
        mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, which also attaches every click and inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every mask below, so one bit reruns every block.
                mDirtyFlags = 0x200L;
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
        // BR ids: 41 viewmodel, 21 order, 10 fromOrderList, 34 promoCode, 5 constants.
        if (41 == variableId) {
            setViewmodel((InvoiceViewModelNew) variable);
        }
        else if (21 == variableId) {
            setOrder((Order) variable);
        }
        else if (10 == variableId) {
            setFromOrderList((Boolean) variable);
        }
        else if (34 == variableId) {
            setPromoCode((PromoCode) variable);
        }
        else if (5 == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable InvoiceViewModelNew Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 reruns every group that reads the view model: 0x260, 0x220 and the five
            // LiveData groups, which re-register their observers against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x40 reruns the order group (0x240) and the order-with-view-model group (0x260).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFromOrderList(@Nullable Boolean FromOrderList) {
        this.mFromOrderList = FromOrderList;
        synchronized(this) {
            // 0x80 affects only the bottom bar's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPromoCode(@Nullable PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // 0x100 reruns only the promo field text; the inverse listener and the click read
            // mPromoCode directly and need no bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * No expression reads constants, so the value is only stored.
     */
    @Override
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit, 1 << localFieldId, for fieldId 0.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 is the all-properties id that LiveData changes report. Example:
                    // local id 3 (remainingAmtToPay) sets 1 << 3 = 0x8, so only the 0x228 blocks
                    // rerun and txtTotal is rewritten.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other local or field id leaves the flags unchanged and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock means a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        InvoiceViewModelNew viewmodel = mViewmodel;
        Order order = mOrder;
        Boolean fromOrderList = mFromOrderList;
        PromoCode promoCode = mPromoCode;
        // Fetched once per pass and used by every formatting step below that calls setDoubleOrInt.
        Utils utils = Utils.Companion.getUtils();

        // order alone (0x40) or a full rebind
        String orderSubTotal = null;
        String orderProductTotal = null;
        String orderBagFee = null;
        String promoActionText = null;
        // The defaults apply when a source is null: rows stay GONE and texts are written as null,
        // which clears them.
        int productsVisibility = View.GONE;
        int bagFeeVisibility = View.GONE;
        int refundVisibility = View.GONE;
        // viewmodel and order together (0x60) or a full rebind
        String viewmodelSetMinOrder = null;
        String viewmodelSetVatPercentage = null;
        String viewmodelSetVatAmt = null;
        String viewmodelSetDiscountLabel = null;
        String viewmodelSetDiscountValue = null;
        String viewmodelGetRefund = null;
        String viewmodelSetGrandTotal = null;
        int discountVisibility = View.GONE;
        int loyaltyCardVisibility = View.GONE;
        int refundCardVisibility = View.GONE;
        // viewmodel alone
        float imgBackRotation = 0f;
        // observed LiveData
        MutableLiveData<String> viewmodelReferralCode = null;
        String viewmodelReferralCodeValue = null;
        MutableLiveData<Boolean> viewmodelShowSubscriptionBenefits = null;
        int subscriptionVisibility = View.GONE;
        MutableLiveData<Double> viewmodelPaidAmtFromSubscription = null;
        String paidAmtFromSubscriptionText = null;
        MutableLiveData<Double> viewmodelRemainingAmtToPay = null;
        String remainingAmtToPayText = null;
        MutableLiveData<Boolean> viewmodelIsInvoiceChecked = null;
        boolean invoiceCheckedValue = false;
        // fromOrderList
        int bottomVisibility = View.VISIBLE;
        // promoCode
        String promoCodeCode = null;

        if ((dirtyFlags & 0x240L) != 0) {

                // With no order the totals become null and the products, bag and refund rows stay
                // GONE, but the promo label is still set, to Apply.
                if (order != null) {
                    // read order.subTotal, order.productTotal, order.bagFee
                    orderSubTotal = utils.setDoubleOrInt(safeUnbox(order.getSubTotal())) + " SR";
                    orderProductTotal = utils.setDoubleOrInt(safeUnbox(order.getProductTotal())) + " SR";
                    // Example: a bagFee of 2.0 shows rlBagCharge and viewBagCharge; null unboxes
                    // to 0.0, and 0.0 fails the > 0.0 test and hides both.
                    orderBagFee = utils.setDoubleOrInt(safeUnbox(order.getBagFee())) + " SR";
                    // read order.products.size() > 0 ? View.VISIBLE : View.GONE
                    productsVisibility = (order.getProducts() != null && order.getProducts().size() > 0) ? View.VISIBLE : View.GONE;
                    // read order.bagFee > 0.0 ? View.VISIBLE : View.GONE
                    bagFeeVisibility = safeUnbox(order.getBagFee()) > 0.0 ? View.VISIBLE : View.GONE;
                    // read refund value of order.refundDiscount > 0.0 ? View.VISIBLE : View.GONE
                    refundVisibility = utils.getRefundValue(order.getRefundDiscount()) > 0.0 ? View.VISIBLE : View.GONE;
                }
                // read order.promoCode != null ? @string/remove : @string/apply
                promoActionText = mboundView6.getResources().getString(
                        (order != null && order.getPromoCode() != null) ? R.string.remove : R.string.apply);
        }
        if ((dirtyFlags & 0x260L) != 0) {

                // Needs both sources: if either is null, all of these texts become null and the
                // discount row, loyalty card and refund card stay GONE.
                if (viewmodel != null && order != null) {
                    viewmodelSetMinOrder = viewmodel.setMinOrder(order);
                    // Unlike the other calls, setVatPercentage and setDiscountLabel also receive
                    // the TextView whose text they return.
                    viewmodelSetVatPercentage = viewmodel.setVatPercentage(order, txtVatPercentage);
                    viewmodelSetVatAmt = viewmodel.setVatAmt(order);
                    viewmodelSetDiscountLabel = viewmodel.setDiscountLabel(order, tvDiscountLabel);
                    // Example: if setDiscountValue returns "5", the text is "-5 SR"; the minus
                    // sign and currency are added here, not by the view model.
                    viewmodelSetDiscountValue = "-" + viewmodel.setDiscountValue(order) + " SR";
                    viewmodelGetRefund = "-" + viewmodel.getRefund(order) + " SR";
                    viewmodelSetGrandTotal = viewmodel.setGrandTotal(order);
                    // A promo code or an applied gift shows the discount row.
                    discountVisibility = (order.getPromoCode() != null || viewmodel.getAppliedGiftValue(order) > 0.0) ? View.VISIBLE : View.GONE;
                    // With no laundry the loyalty card stays GONE and canUseLoyaltyPointBalance is
                    // not called.
                    if (order.getLaundry() != null) {
                        // read viewmodel.canUseLoyaltyPointBalance(order) ? View.VISIBLE : View.GONE
                        loyaltyCardVisibility = viewmodel.canUseLoyaltyPointBalance(order) ? View.VISIBLE : View.GONE;
                    }
                    // With no customer the refund card stays GONE and isRefundAvailable is not
                    // called.
                    if (order.getCustomer() != null) {
                        // read viewmodel.isRefundAvailable(order) ? View.VISIBLE : View.GONE
                        refundCardVisibility = viewmodel.isRefundAvailable(order) ? View.VISIBLE : View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read viewmodel.isEnglishLanguage() ? 0 : 180
                imgBackRotation = (viewmodel != null && viewmodel.isEnglishLanguage()) ? 0f : 180f;
        }
        // Each LiveData block runs on a view model change or on its own bit, and re-registers the
        // observer at its local id, so a replaced view model stops driving the old LiveData.
        if ((dirtyFlags & 0x221L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.referralCode
                    viewmodelReferralCode = viewmodel.getReferralCode();
                }
                // Passing null drops the registration for local id 0; with no view model the
                // referral field is set to null and no longer observed.
                updateLiveDataRegistration(0, viewmodelReferralCode);
                if (viewmodelReferralCode != null) {
                    viewmodelReferralCodeValue = viewmodelReferralCode.getValue();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showSubscriptionBenefits
                    viewmodelShowSubscriptionBenefits = viewmodel.getShowSubscriptionBenefits();
                }
                updateLiveDataRegistration(1, viewmodelShowSubscriptionBenefits);
                // A null LiveData or a null value unboxes to false and hides the subscription row.
                subscriptionVisibility = safeUnbox(viewmodelShowSubscriptionBenefits != null ? viewmodelShowSubscriptionBenefits.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x224L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.paidAmtFromSubscription
                    viewmodelPaidAmtFromSubscription = viewmodel.getPaidAmtFromSubscription();
                }
                updateLiveDataRegistration(2, viewmodelPaidAmtFromSubscription);
                // Example: a null value unboxes to 0.0, so the text is "-" + setDoubleOrInt(0.0) +
                // " SR".
                paidAmtFromSubscriptionText = "-" + utils.setDoubleOrInt(safeUnbox(viewmodelPaidAmtFromSubscription != null ? viewmodelPaidAmtFromSubscription.getValue() : null)) + " SR";
        }
        if ((dirtyFlags & 0x228L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.remainingAmtToPay
                    viewmodelRemainingAmtToPay = viewmodel.getRemainingAmtToPay();
                }
                updateLiveDataRegistration(3, viewmodelRemainingAmtToPay);
                // Unlike the subscription amount, no minus sign is added to the remaining amount.
                remainingAmtToPayText = utils.setDoubleOrInt(safeUnbox(viewmodelRemainingAmtToPay != null ? viewmodelRemainingAmtToPay.getValue() : null)) + " SR";
        }
        if ((dirtyFlags & 0x230L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isInvoiceChecked
                    viewmodelIsInvoiceChecked = viewmodel.isInvoiceChecked();
                }
                updateLiveDataRegistration(4, viewmodelIsInvoiceChecked);
                // A null LiveData or value unboxes to false and leaves the checkbox unticked.
                invoiceCheckedValue = safeUnbox(viewmodelIsInvoiceChecked != null ? viewmodelIsInvoiceChecked.getValue() : null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // read fromOrderList ? View.GONE : View.VISIBLE; the order list opens the invoice to read only
                bottomVisibility = safeUnbox(fromOrderList) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // A null promoCode leaves the promo field text null, which clears it.
                if (promoCode != null) {
                    // read promoCode.code
                    promoCodeCode = promoCode.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full rebind, because the callbacks read the current fields at
            // click time and never need replacing.
            this.llBack.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.tvRedeemNow.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView31.setOnClickListener(mCallback5);
            // Installs the inverse listener as the field's change hook, so every edit of the promo
            // text runs etPromocodeandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etPromocode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPromocodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReferralCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReferralCodeandroidTextAttrChanged);
            // The checkbox's inverse listener runs on every checked change, with no other change
            // listener attached.
            CompoundButtonBindingAdapter.setListeners(this.readCheckBox, (CompoundButton.OnCheckedChangeListener)null, readCheckBoxandroidCheckedAttrChanged);
        }
        // Views are written only after every value is computed; each mask here must equal its
        // counterpart above, or a view would receive a default from a group that did not run.
        if ((dirtyFlags & 0x240L) != 0) {

            TextViewBindingAdapter.setText(this.txtSubTotal, orderSubTotal);
            this.llProducts.setVisibility(productsVisibility);
            TextViewBindingAdapter.setText(this.txtProductTotal, orderProductTotal);
            this.rlBagCharge.setVisibility(bagFeeVisibility);
            // The bag row and its divider share one visibility.
            this.viewBagCharge.setVisibility(bagFeeVisibility);
            TextViewBindingAdapter.setText(this.txtBagCharge, orderBagFee);
            this.rlRefund.setVisibility(refundVisibility);
            // Apply becomes Remove once order.promoCode is set, and this text is reset on each
            // order change.
            TextViewBindingAdapter.setText(this.mboundView6, promoActionText);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            TextViewBindingAdapter.setText(this.txtMinimumOrder, viewmodelSetMinOrder);
            TextViewBindingAdapter.setText(this.txtVatPercentage, viewmodelSetVatPercentage);
            TextViewBindingAdapter.setText(this.txtVatAmt, viewmodelSetVatAmt);
            TextViewBindingAdapter.setText(this.tvDiscountLabel, viewmodelSetDiscountLabel);
            TextViewBindingAdapter.setText(this.txtPromoDiscount, viewmodelSetDiscountValue);
            // The promo row and its divider share discountVisibility.
            this.rlPromo.setVisibility(discountVisibility);
            this.viewPromo.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, viewmodelGetRefund);
            TextViewBindingAdapter.setText(this.txtGrandTotal, viewmodelSetGrandTotal);
            this.cardLoyalty.setVisibility(loyaltyCardVisibility);
            this.cardRefund.setVisibility(refundCardVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.imgBack.setRotation(imgBackRotation);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The adapter leaves unchanged text alone, so the value just written by the inverse
            // listener comes back without looping.
            TextViewBindingAdapter.setText(this.etReferralCode, viewmodelReferralCodeValue);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.mboundView25.setVisibility(subscriptionVisibility);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView26, paidAmtFromSubscriptionText);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            TextViewBindingAdapter.setText(this.txtTotal, remainingAmtToPayText);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // setChecked does nothing when the state already matches, so the inverse listener's
            // write does not fire it again.
            CompoundButtonBindingAdapter.setChecked(this.readCheckBox, invoiceCheckedValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The order list hides the pay and redeem controls held in llBottom.
            this.llBottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // promoCode is not observed, so a change to promoCode.code made elsewhere appears only
            // after setPromoCode or a full rebind.
            TextViewBindingAdapter.setText(this.etPromocode, promoCodeCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read when the click arrives; with no viewmodel (or no order where one is needed) a click
        // does nothing.
        InvoiceViewModelNew viewmodel = mViewmodel;
        Order order = mOrder;
        PromoCode promoCode = mPromoCode;
        if (viewmodel == null) {
            return;
        }
        // sourceId is the id each callback was given in the constructor: 1 back, 2 promo, 3
        // redeem, 4 referral, 5 pay.
        switch(sourceId) {
            case 1: {
                // llBack
                viewmodel.onBack(callbackArg_0);
                break;
            }
            case 2: {
                // apply / remove promo code
                if (promoCode != null && order != null) {
                    // The typed code is already in promoCode.code through the inverse listener;
                    // the EditText is passed as well.
                    viewmodel.onClickApplyPromo(callbackArg_0, promoCode, this.etPromocode, order);
                }
                break;
            }
            case 3: {
                // tvRedeemNow
                viewmodel.onRedeemClick(callbackArg_0);
                break;
            }
            case 4: {
                // apply referral code
                if (order != null) {
                    // The referral text is not passed; the view model already holds it in
                    // referralCode through the inverse listener.
                    viewmodel.onClickApplyReferral(callbackArg_0, order);
                }
                break;
            }
            case 5: {
                // pay
                if (order != null) {
                    // Pay needs the order; with none set, the click is ignored.
                    viewmodel.onPayClick(callbackArg_0, order);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.referralCode
        flag 1 (0x2L): viewmodel.showSubscriptionBenefits
        flag 2 (0x4L): viewmodel.paidAmtFromSubscription
        flag 3 (0x8L): viewmodel.remainingAmtToPay
        flag 4 (0x10L): viewmodel.isInvoiceChecked
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): order
        flag 7 (0x80L): fromOrderList
        flag 8 (0x100L): promoCode
        flag 9 (0x200L): null
    flag mapping end*/
}
