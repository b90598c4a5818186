/*
 * Declares the typed view holder for the old-order-status layout: one final field per view that
 * carries an id, plus two bindable variables, a view model and an order. The static inflate and
 * bind methods build an instance from R.layout.fragment_old_order_status, either by inflating it
 * or by wrapping an already inflated root, and the concrete subclass fills the fields and pushes
 * the order into the views. Callers set the variables after creation, and the getters return
 * whatever was last set, possibly null.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel;

/**
 * Abstract so the setters can mark bindings dirty in the subclass, while the getters here only
 * read the shared protected fields.
 */
public abstract class FragmentOldOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final LinearLayout llStatusIndicators;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * v through v7 are typed only as View, so a caller that needs a concrete widget type must cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * Protected so the subclass setters can write it directly; the getter below returns it
   * unchanged.
   */
  @Bindable
  protected OldOrderStatusViewModel mViewmodel;

  @Bindable
  protected Order mOrderData;

  /**
   * Arguments are positional and several share a type, so swapping two ImageViews or two TextViews
   * still compiles but points a field at the wrong widget. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentOldOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView imgCircle, ImageView imgLogo, ImageView imgStatus,
      ImageView imgStep, LinearLayout llStatusIndicators, TextView txtOrderId, TextView txtStatus,
      TextView txtSubTitle, TextView txtTitle, View v, View v1, View v2, View v3, View v4, View v5,
      View v6, View v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgCircle = imgCircle;
    this.imgLogo = imgLogo;
    this.imgStatus = imgStatus;
    this.imgStep = imgStep;
    this.llStatusIndicators = llStatusIndicators;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  public abstract void setViewmodel(@Nullable OldOrderStatusViewModel viewmodel);

  @Nullable
  public OldOrderStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  @NonNull
  public static FragmentOldOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered. A
    // non-null root supplies layout params, and with attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOldOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_old_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOldOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_old_order_status, null, false, component);
  }

  @NonNull
  public static FragmentOldOrderStatusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_old_order_status instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOldOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id and returns the base ViewDataBinding type, hence the
    // cast.
    return (FragmentOldOrderStatusBinding)bind(component, view, R.layout.fragment_old_order_status);
  }
}
