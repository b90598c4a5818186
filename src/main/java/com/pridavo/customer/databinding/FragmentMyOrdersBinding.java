/*
 * Typed handle for the fragment_my_orders layout. Its public final fields expose the back image,
 * its container and the orders list. The view model sits in a bindable field that subclasses fill
 * through setViewmodel. All static inflate and bind methods pass this layout to ViewDataBinding
 * and use the default binding component unless a component is given.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvMyOrders;

  /**
   * Holds the last value given to setViewmodel, possibly null; getViewmodel returns it as is.
   */
  @Bindable
  protected MyOrdersViewModel mViewmodel;

  protected FragmentMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBack, RecyclerView rvMyOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.rvMyOrders = rvMyOrders;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable MyOrdersViewModel viewmodel);

  @Nullable
  public MyOrdersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is created detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, component);
  }

  public static FragmentMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_orders, or the cast to this type fails.
    return (FragmentMyOrdersBinding)bind(component, view, R.layout.fragment_my_orders);
  }
}
