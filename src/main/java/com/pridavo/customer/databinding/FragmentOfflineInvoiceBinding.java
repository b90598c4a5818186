/*
 * Declares the views and the two bindable variables, viewmodel and order, for the offline-invoice
 * layout, along with the static ways to create the binding. Each inflate and bind overload ends in
 * ViewDataBinding or DataBindingUtil for R.layout.fragment_offline_invoice. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views it receives. The abstract setters leave storing mViewmodel and mOrder to a concrete
 * subclass.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.offlineinvoice.OfflineInvoiceViewModel;

public abstract class FragmentOfflineInvoiceBinding extends ViewDataBinding {
  /**
   * Each view field here is final and is set once by the constructor to the view it is handed.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout cardGift;

  @NonNull
  public final LinearLayout cardLoyalty;

  @NonNull
  public final LinearLayout cardPromoCode;

  @NonNull
  public final LinearLayout cardRefund;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final ImageView imgBack;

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

  /**
   * Declared as a RelativeLayout, unlike the LinearLayout fields that share its prefix.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llLoyaltyBorder;

  @NonNull
  public final LinearLayout llPaidAndDue;

  @NonNull
  public final LinearLayout llPromoBorder;

  @NonNull
  public final LinearLayout llRefundBorder;

  /**
   * The one CheckBox in the layout; its checked state is not bound to any variable in this class.
   */
  @NonNull
  public final CheckBox readCheckBox;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlVat;

  /**
   * Both lists are plain RecyclerViews; their adapters are set outside this class.
   */
  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDownloadInvoice;

  @NonNull
  public final TextView tvFreeWalletRC;

  @NonNull
  public final TextView tvGiftDiscount;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvLoyaltyValue;

  @NonNull
  public final TextView tvOfflineAreaDiscountLabel;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPromoCouponLabel;

  @NonNull
  public final TextView tvPromoOff;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView tvRefundValue;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtVatAmt;

  @NonNull
  public final TextView txtVatPercentage;

  /**
   * Typed only as View, so just generic View calls are available on it without a cast.
   */
  @NonNull
  public final View viewVat;

  /**
   * Set only through the abstract setViewmodel and read through getViewmodel. It stays null until
   * a subclass stores a value.
   */
  @Bindable
  protected OfflineInvoiceViewModel mViewmodel;

  /**
   * Follows the same pattern as mViewmodel, through setOrder and getOrder.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The argument order must match the field order the concrete subclass passes. Swapping two views
   * of the same type would compile but bind the wrong widgets.
   */
  protected FragmentOfflineInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, LinearLayout cardGift, LinearLayout cardLoyalty, LinearLayout cardPromoCode,
      LinearLayout cardRefund, EditText etPromocode, ImageView imgBack, ImageView ivDiscountGifts,
      ImageView ivDiscountLoyalty, ImageView ivDiscountPromo, ImageView ivDiscountRefund,
      ImageView ivGiftSelector, ImageView ivInfoMaxCap, ImageView ivInfoMaxCapLoyalty,
      ImageView ivLoyaltySelector, ImageView ivPromoSelector, ImageView ivRefundSelector,
      LinearLayout llBack, LinearLayout llBottom, LinearLayout llGiftsBorder,
      RelativeLayout llHeader, LinearLayout llLoyaltyBorder, LinearLayout llPaidAndDue,
      LinearLayout llPromoBorder, LinearLayout llRefundBorder, CheckBox readCheckBox,
      RelativeLayout rlGrandTotal, RelativeLayout rlVat, RecyclerView rvGifts,
      RecyclerView rvItems, TextView tvDownloadInvoice, TextView tvFreeWalletRC,
      TextView tvGiftDiscount, TextView tvGiftValue, TextView tvLoyaltyValue,
      TextView tvOfflineAreaDiscountLabel, TextView tvPoints1, TextView tvPromoCouponLabel,
      TextView tvPromoOff, TextView tvRedeemNow, TextView tvRefundValue, TextView txtDeliveryFee,
      TextView txtGrandTotal, TextView txtSubTotal, TextView txtTotal, TextView txtVatAmt,
      TextView txtVatPercentage, View viewVat) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track, and the views are
    // stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cardGift = cardGift;
    this.cardLoyalty = cardLoyalty;
    this.cardPromoCode = cardPromoCode;
    this.cardRefund = cardRefund;
    this.etPromocode = etPromocode;
    this.imgBack = imgBack;
    this.ivDiscountGifts = ivDiscountGifts;
    this.ivDiscountLoyalty = ivDiscountLoyalty;
    this.ivDiscountPromo = ivDiscountPromo;
    this.ivDiscountRefund = ivDiscountRefund;
    this.ivGiftSelector = ivGiftSelector;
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
    this.llPaidAndDue = llPaidAndDue;
    this.llPromoBorder = llPromoBorder;
    this.llRefundBorder = llRefundBorder;
    this.readCheckBox = readCheckBox;
    this.rlGrandTotal = rlGrandTotal;
    this.rlVat = rlVat;
    this.rvGifts = rvGifts;
    this.rvItems = rvItems;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvFreeWalletRC = tvFreeWalletRC;
    this.tvGiftDiscount = tvGiftDiscount;
    this.tvGiftValue = tvGiftValue;
    this.tvLoyaltyValue = tvLoyaltyValue;
    this.tvOfflineAreaDiscountLabel = tvOfflineAreaDiscountLabel;
    this.tvPoints1 = tvPoints1;
    this.tvPromoCouponLabel = tvPromoCouponLabel;
    this.tvPromoOff = tvPromoOff;
    this.tvRedeemNow = tvRedeemNow;
    this.tvRefundValue = tvRefundValue;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtGrandTotal = txtGrandTotal;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.txtVatAmt = txtVatAmt;
    this.txtVatPercentage = txtVatPercentage;
    this.viewVat = viewVat;
  }

  /**
   * Abstract, so each concrete binding decides how storing the view model marks views for
   * rebinding.
   */
  public abstract void setViewmodel(@Nullable OfflineInvoiceViewModel viewmodel);

  /**
   * Returns null until setViewmodel has stored a value.
   */
  @Nullable
  public OfflineInvoiceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract for the same reason as setViewmodel.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static FragmentOfflineInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentOfflineInvoiceBinding>inflateInternal(inflater, R.layout.fragment_offline_invoice, null, false, component);
  }

  /**
   * The caller supplies the parent and the attach choice, and the default component is filled in.
   */
  @NonNull
  public static FragmentOfflineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, naming R.layout.fragment_offline_invoice so the binding
    // matches this layout.
    return ViewDataBinding.<FragmentOfflineInvoiceBinding>inflateInternal(inflater, R.layout.fragment_offline_invoice, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  @NonNull
  public static FragmentOfflineInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_offline_invoice and casts the result to this type.
    return (FragmentOfflineInvoiceBinding)bind(component, view, R.layout.fragment_offline_invoice);
  }
}
