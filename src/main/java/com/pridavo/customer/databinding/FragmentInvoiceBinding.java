/*
 * Declares the typed view handles and the three bindable inputs for the invoice layout: a view
 * model, an order and a from-order-list flag. How those inputs reach the views is left to a
 * subclass. Callers get an instance through inflate or bind, and every overload ends in a library
 * call keyed to R.layout.fragment_invoice. That call builds the concrete binding and passes the
 * looked-up views into the protected constructor. The setters are abstract so that the subclass
 * can mark dirty state and schedule a rebind, while the getters just return the protected fields
 * the subclass writes.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pridavo.customer.view.order.invoice.InvoiceViewModel;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPaymentMethodContainer;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final RelativeLayout rlBagCharge;

  @NonNull
  public final RelativeLayout rlPromo;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtBagCharge;

  @NonNull
  public final TextView txtBottomTotal;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtMinimumOrder;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final View viewBagCharge;

  @NonNull
  public final View viewPromo;

  /**
   * Written only through setViewmodel. When it is null, the minimum-order text is cleared and pay
   * clicks are ignored.
   */
  @Bindable
  protected InvoiceViewModel mViewmodel;

  /**
   * Source of every amount, fee and promo value shown on the invoice. It may be null, in which
   * case no promo row is shown.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Boxed so it can be null. The subclass unboxes null as false, which keeps the bottom bar and
   * payment methods visible.
   */
  @Bindable
  protected Boolean mFromOrderList;

  /**
   * Views arrive in this parameter order. The subclass passes entries from its bindings array by
   * index, so reordering these parameters means reordering the casts there too.
   */
  protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, LinearLayout llBottom, LinearLayout llPaymentMethodContainer,
      LinearLayout llPaymentMethods, RelativeLayout rlBagCharge, RelativeLayout rlPromo,
      RecyclerView rvItems, TextView txtBagCharge, TextView txtBottomTotal,
      TextView txtDeliveryFee, TextView txtMinimumOrder, TextView txtPromoDiscount,
      TextView txtSubTotal, TextView txtTotal, View viewBagCharge, View viewPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llBottom = llBottom;
    this.llPaymentMethodContainer = llPaymentMethodContainer;
    this.llPaymentMethods = llPaymentMethods;
    this.rlBagCharge = rlBagCharge;
    this.rlPromo = rlPromo;
    this.rvItems = rvItems;
    this.txtBagCharge = txtBagCharge;
    this.txtBottomTotal = txtBottomTotal;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtMinimumOrder = txtMinimumOrder;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.viewBagCharge = viewBagCharge;
    this.viewPromo = viewPromo;
  }

  /**
   * Implementations must store the value and request a rebind; assigning the field alone would
   * leave the views stale.
   */
  public abstract void setViewmodel(@Nullable InvoiceViewModel viewmodel);

  @Nullable
  public InvoiceViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setFromOrderList(@Nullable Boolean fromOrderList);

  @Nullable
  public Boolean getFromOrderList() {
    return mFromOrderList;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invoice layout, adds it to root when attachToRoot is true, and
    // returns the binding attached to the new view tree.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the invoice layout id resolving to this binding type when binding an
    // already inflated view.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }
}
