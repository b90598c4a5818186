/*
 * Gives typed access to ten named views of R.layout.item_order_status, from the step icons and
 * progress indicator to the step texts and the select-bag text. It also holds three bindable
 * inputs: an OrderStatusItemVM, a GenericClickListener and an order status string. Instances come
 * from the inflate overloads or from bind on a view that is already inflated. The setters are
 * abstract and implemented by ItemOrderStatusBindingImpl, and the getters return the stored
 * fields.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridavo.customer.R;
import com.pridavo.customer.adapter.orderstatus.OrderStatusItemVM;
import com.pridavo.customer.helperinterface.GenericClickListener;

public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEllipseStep;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final CircularProgressIndicator progress2;

  @NonNull
  public final TextView tvDescStep;

  /**
   * The subclass passes clicks on this view to mListener.
   */
  @NonNull
  public final TextView tvSelectBag;

  @NonNull
  public final TextView tvTimeStep;

  @NonNull
  public final TextView tvTitleStep;

  @NonNull
  public final View viewProgress;

  /**
   * The subclass's setter stores this without scheduling a rebind.
   */
  @Bindable
  protected OrderStatusItemVM mOrderStatusItemVM;

  /**
   * Read when a click happens, not while views are bound.
   */
  @Bindable
  protected GenericClickListener mListener;

  /**
   * Like mOrderStatusItemVM, this is stored by its setter without a rebind.
   */
  @Bindable
  protected String mOrderStatus;

  /**
   * The view parameters are in alphabetical order of view name, and the subclass's casts from its
   * lookup array follow the same order.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEllipseStep, ImageView ivInfo, ImageView ivPause, ImageView ivStep,
      CircularProgressIndicator progress2, TextView tvDescStep, TextView tvSelectBag,
      TextView tvTimeStep, TextView tvTitleStep, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEllipseStep = ivEllipseStep;
    this.ivInfo = ivInfo;
    this.ivPause = ivPause;
    this.ivStep = ivStep;
    this.progress2 = progress2;
    this.tvDescStep = tvDescStep;
    this.tvSelectBag = tvSelectBag;
    this.tvTimeStep = tvTimeStep;
    this.tvTitleStep = tvTitleStep;
    this.viewProgress = viewProgress;
  }

  public abstract void setOrderStatusItemVM(@Nullable OrderStatusItemVM orderStatusItemVM);

  @Nullable
  public OrderStatusItemVM getOrderStatusItemVM() {
    return mOrderStatusItemVM;
  }

  public abstract void setListener(@Nullable GenericClickListener listener);

  @Nullable
  public GenericClickListener getListener() {
    return mListener;
  }

  public abstract void setOrderStatus(@Nullable String orderStatus);

  @Nullable
  public String getOrderStatus() {
    return mOrderStatus;
  }

  /**
   * With attachToRoot false, the caller adds the view itself and root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  /**
   * Binds an existing view, which must come from item_order_status, using the default component.
   */
  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}
