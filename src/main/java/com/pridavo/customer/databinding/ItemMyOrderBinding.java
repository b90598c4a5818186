/*
 * Exposes the views of the R.layout.item_my_order row as final fields and holds three bindable
 * inputs: a MyOrderItemVM, a GenericClickListener and an Order. Callers get an instance from one
 * of the inflate overloads, or from bind on a view that is already inflated, and then call the
 * setters. ItemMyOrderBindingImpl implements those setters and writes the inputs into the views.
 * The getters return whatever the last setter stored.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.myorders.MyOrderItemVM;
import com.pridavo.customer.helperinterface.GenericClickListener;
import com.pridavo.customer.model.response.Order;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewBill;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtArrivalTime;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtOrderId;

  /**
   * The subclass reads this to fill the order id, arrival time, delivery time and amount texts;
   * when it is null, the subclass passes null text to those four views.
   */
  @Bindable
  protected MyOrderItemVM mMyOrderItemVM;

  /**
   * Not read while views are refreshed; the click handler on btnViewBill reads it when a click
   * happens.
   */
  @Bindable
  protected GenericClickListener mListener;

  /**
   * Decides the status text and whether btnViewBill is visible, and is the argument given to the
   * listener on a click.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewBill, TextView tv1, TextView txtAmt, TextView txtArrivalTime,
      TextView txtDeliveryTime, TextView txtOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewBill = btnViewBill;
    this.tv1 = tv1;
    this.txtAmt = txtAmt;
    this.txtArrivalTime = txtArrivalTime;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtOrderId = txtOrderId;
  }

  public abstract void setMyOrderItemVM(@Nullable MyOrderItemVM myOrderItemVM);

  @Nullable
  public MyOrderItemVM getMyOrderItemVM() {
    return mMyOrderItemVM;
  }

  public abstract void setListener(@Nullable GenericClickListener listener);

  @Nullable
  public GenericClickListener getListener() {
    return mListener;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_order instead of inflating a new one, using the
   * default component.
   */
  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
