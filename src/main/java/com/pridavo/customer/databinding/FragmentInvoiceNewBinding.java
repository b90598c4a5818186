/*
 * Holds typed references to the views of the fragment_invoice_new layout and five bindable
 * variables, plus static methods that inflate that layout or bind a view already inflated from it.
 * Callers get an instance only through inflate or bind, which pass the layout id and a binding
 * component to ViewDataBinding. The subclass that layout maps to supplies every view to the
 * constructor and implements the abstract setters. The view fields are fixed once construction
 * ends, while the bindable variables start as null and the getters return whatever was last stored
 * in them.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.helperutils.Constants;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.order.invoice.InvoiceViewModelNew;

/**
 * Abstract because each set method has no body here, so an instance can only be a subclass object
 * created through inflate or bind.
 */
public abstract class FragmentInvoiceNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardGift;

  @NonNull
  public final LinearLayout cardLoyalty;

  @NonNull
  public final LinearLayout cardPromoCode;

  @NonNull
  public final LinearLayout cardRefund;

  @NonNull
  public final ConstraintLayout clDelFee;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDelDiscount;

  @NonNull
  public final ImageView ivDiscountGifts;

  @NonNull
  public final ImageView ivDiscountLoyalty;

  @NonNull
  public final ImageView ivDiscountPromo;

  @NonNull
  public final ImageView ivDiscountRefund;

  @NonNull
  public final ImageView ivGiftSelector;

  @NonNull
  public final ImageView ivInfoDelFees;

  @NonNull
  public final ImageView ivInfoMaxCap;

  @NonNull
  public final ImageView ivInfoMaxCapLoyalty;

  @NonNull
  public final ImageView ivLoyaltySelector;

  @NonNull
  public final ImageView ivPromoSelector;

  @NonNull
  public final ImageView ivRefundSelector;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGiftsBorder;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llLoyaltyBorder;

  @NonNull
  public final LinearLayout llProductTotal;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llPromoBorder;

  @NonNull
  public final LinearLayout llRefundBorder;

  @NonNull
  public final CheckBox readCheckBox;

  @NonNull
  public final RelativeLayout rlBagCharge;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlPromo;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlVat;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDownloadInvoice;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvLabelDelFee;

  @NonNull
  public final TextView tvLoyaltyValue;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPromoOff;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView tvRefundValue;

  @NonNull
  public final TextView txtBagCharge;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtMinimumOrder;

  @NonNull
  public final TextView txtOrgDelFee;

  @NonNull
  public final TextView txtProductTotal;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtVatAmt;

  @NonNull
  public final TextView txtVatPercentage;

  @NonNull
  public final View viewBagCharge;

  @NonNull
  public final View viewPromo;

  @NonNull
  public final View viewVat;

  @Bindable
  protected InvoiceViewModelNew mViewmodel;

  @Bindable
  protected Order mOrder;

  /**
   * A Boolean object rather than a primitive, so before setFromOrderList is called it is null,
   * which is distinct from false.
   */
  @Bindable
  protected Boolean mFromOrderList;

  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected Constants mConstants;

  /**
   * The views are matched to fields by position only, so if a caller swapped two arguments of the
   * same view type the code would still compile and the fields would silently hold the wrong
   * views; the first three arguments go unchanged to the ViewDataBinding constructor.
   */
  protected FragmentInvoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardGift, LinearLayout cardLoyalty, LinearLayout cardPromoCode,
      LinearLayout cardRefund, ConstraintLayout clDelFee, EditText etPromocode,
      EditText etReferralCode, ImageView imgBack, ImageView ivDelDiscount,
      ImageView ivDiscountGifts, ImageView ivDiscountLoyalty, ImageView ivDiscountPromo,
      ImageView ivDiscountRefund, ImageView ivGiftSelector, ImageView ivInfoDelFees,
      ImageView ivInfoMaxCap, ImageView ivInfoMaxCapLoyalty, ImageView ivLoyaltySelector,
      ImageView ivPromoSelector, ImageView ivRefundSelector, LinearLayout llBack,
      LinearLayout llBottom, LinearLayout llGiftsBorder, RelativeLayout llHeader,
      LinearLayout llLoyaltyBorder, LinearLayout llProductTotal, LinearLayout llProducts,
      LinearLayout llPromoBorder, LinearLayout llRefundBorder, CheckBox readCheckBox,
      RelativeLayout rlBagCharge, RelativeLayout rlGrandTotal, RelativeLayout rlPromo,
      RelativeLayout rlRefund, RelativeLayout rlVat, RecyclerView rvItems, RecyclerView rvProducts,
      TextView tvDiscountLabel, TextView tvDownloadInvoice, TextView tvGiftValue,
      TextView tvLabelDelFee, TextView tvLoyaltyValue, TextView tvPoints1, TextView tvPromoOff,
      TextView tvRedeemNow, TextView tvRefundValue, TextView txtBagCharge, TextView txtDeliveryFee,
      TextView txtGrandTotal, TextView txtMinimumOrder, TextView txtOrgDelFee,
      TextView txtProductTotal, TextView txtPromoDiscount, TextView txtSubTotal, TextView txtTotal,
      TextView txtVatAmt, TextView txtVatPercentage, View viewBagCharge, View viewPromo,
      View viewVat) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references and leave the views themselves untouched; they run
    // after super because Java requires the base constructor first.
    this.cardGift = cardGift;
    this.cardLoyalty = cardLoyalty;
    this.cardPromoCode = cardPromoCode;
    this.cardRefund = cardRefund;
    this.clDelFee = clDelFee;
    this.etPromocode = etPromocode;
    this.etReferralCode = etReferralCode;
    this.imgBack = imgBack;
    this.ivDelDiscount = ivDelDiscount;
    this.ivDiscountGifts = ivDiscountGifts;
    this.ivDiscountLoyalty = ivDiscountLoyalty;
    this.ivDiscountPromo = ivDiscountPromo;
    this.ivDiscountRefund = ivDiscountRefund;
    this.ivGiftSelector = ivGiftSelector;
    this.ivInfoDelFees = ivInfoDelFees;
    this.ivInfoMaxCap = ivInfoMaxCap;
    this.ivInfoMaxCapLoyalty = ivInfoMaxCapLoyalty;
    this.ivLoyaltySelector = ivLoyaltySelector;
    this.ivPromoSelector = ivPromoSelector;
    this.ivRefundSelector = ivRefundSelector;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llGiftsBorder = llGiftsBorder;
    this.llHeader = llHeader;
    this.llLoyaltyBorder = llLoyaltyBorder;
    this.llProductTotal = llProductTotal;
    this.llProducts = llProducts;
    this.llPromoBorder = llPromoBorder;
    this.llRefundBorder = llRefundBorder;
    this.readCheckBox = readCheckBox;
    this.rlBagCharge = rlBagCharge;
    this.rlGrandTotal = rlGrandTotal;
    this.rlPromo = rlPromo;
    this.rlRefund = rlRefund;
    this.rlVat = rlVat;
    this.rvItems = rvItems;
    this.rvProducts = rvProducts;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvGiftValue = tvGiftValue;
    this.tvLabelDelFee = tvLabelDelFee;
    this.tvLoyaltyValue = tvLoyaltyValue;
    this.tvPoints1 = tvPoints1;
    this.tvPromoOff = tvPromoOff;
    this.tvRedeemNow = tvRedeemNow;
    this.tvRefundValue = tvRefundValue;
    this.txtBagCharge = txtBagCharge;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtGrandTotal = txtGrandTotal;
    this.txtMinimumOrder = txtMinimumOrder;
    this.txtOrgDelFee = txtOrgDelFee;
    this.txtProductTotal = txtProductTotal;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.txtVatAmt = txtVatAmt;
    this.txtVatPercentage = txtVatPercentage;
    this.viewBagCharge = viewBagCharge;
    this.viewPromo = viewPromo;
    this.viewVat = viewVat;
  }

  /**
   * The subclass decides what storing a new view model does beyond setting mViewmodel, for example
   * whether it schedules a rebind; the getter below only returns the stored field.
   */
  public abstract void setViewmodel(@Nullable InvoiceViewModelNew viewmodel);

  @Nullable
  public InvoiceViewModelNew getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOrder(@Nullable Order order);

  /**
   * Returns mOrder as stored, which is null before setOrder has run.
   */
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Accepts null, which the getter then returns unchanged.
   */
  public abstract void setFromOrderList(@Nullable Boolean fromOrderList);

  @Nullable
  public Boolean getFromOrderList() {
    return mFromOrderList;
  }

  /**
   * Like the other setters, this has no body here, so how the value reaches the layout depends on
   * the subclass.
   */
  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  /**
   * The Constants instance is passed in as a variable, so it is null until set, like the others.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Convenience overload that adds the default component from DataBindingUtil and passes the other
   * arguments unchanged to the four-argument form.
   */
  @NonNull
  public static FragmentInvoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fragment_invoice_new layout id to ViewDataBinding.inflateInternal; with
    // attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<FragmentInvoiceNewBinding>inflateInternal(inflater, R.layout.fragment_invoice_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and the caller must add it to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentInvoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent is available to resolve the layout
    // parameters on the layout's root element.
    return ViewDataBinding.<FragmentInvoiceNewBinding>inflateInternal(inflater, R.layout.fragment_invoice_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_invoice_new, wraps it in this binding using the
   * default component.
   */
  public static FragmentInvoiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInvoiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id and casts the result, so the cast holds only if that
    // layout maps to a subclass of this type.
    return (FragmentInvoiceNewBinding)bind(component, view, R.layout.fragment_invoice_new);
  }
}
