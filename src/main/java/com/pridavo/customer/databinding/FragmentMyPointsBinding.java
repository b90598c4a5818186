/*
 * Typed handle for the fragment_my_points layout. Its public final fields expose the amount and
 * promo code inputs, the payment methods container and the auto-payment switch. Two bindable
 * values, a MyPointsViewModel and a PromoCode, live in protected fields that subclasses set
 * through the abstract setters, and the getters return them unchanged. The static inflate and bind
 * methods pass this layout to ViewDataBinding, with the default binding component unless one is
 * given.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.main.fragment.point.MyPointsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyPointsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final Switch switchAutoPayment;

  /**
   * Null is allowed; the concrete binding checks it before every read or callback.
   */
  @Bindable
  protected MyPointsViewModel mViewmodel;

  /**
   * Source of the etPromocode text; user edits of that field are written back into this object.
   */
  @Bindable
  protected PromoCode mPromoCode;

  /**
   * The views come already resolved from the inflated layout; this constructor only stores them.
   */
  protected FragmentMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etPromocode, LinearLayout llPaymentMethods,
      Switch switchAutoPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etPromocode = etPromocode;
    this.llPaymentMethods = llPaymentMethods;
    this.switchAutoPayment = switchAutoPayment;
  }

  public abstract void setViewmodel(@Nullable MyPointsViewModel viewmodel);

  @Nullable
  public MyPointsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract so the concrete binding can mark the promo text dirty and schedule a rebind.
   */
  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPointsBinding>inflateInternal(inflater, R.layout.fragment_my_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentMyPointsBinding>inflateInternal(inflater, R.layout.fragment_my_points, null, false, component);
  }

  public static FragmentMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_points, or the cast to this type fails.
    return (FragmentMyPointsBinding)bind(component, view, R.layout.fragment_my_points);
  }
}
