/*
 * Declares the binding type for the fragment_recharge_balance layout. It holds public final
 * references to the views the layout names, protected holders for the RechargeBalanceViewModel and
 * PromoCode variables, and static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with the layout id; bind attaches to a view already inflated from that layout. The subclass
 * implements setViewmodel and setPromoCode along with the dirty tracking.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel;

public abstract class FragmentRechargeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPaymentMethods;

  /**
   * Read by the subclass on each binding pass and click; it is meant to be changed through
   * setViewmodel, which also sets the dirty bit.
   */
  @Bindable
  protected RechargeBalanceViewModel mViewmodel;

  @Bindable
  protected PromoCode mPromoCode;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentRechargeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etPromocode, ImageView imgBack, LinearLayout llBack,
      LinearLayout llPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etPromocode = etPromocode;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.llPaymentMethods = llPaymentMethods;
  }

  public abstract void setViewmodel(@Nullable RechargeBalanceViewModel viewmodel);

  @Nullable
  public RechargeBalanceViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBalanceBinding>inflateInternal(inflater, R.layout.fragment_recharge_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentRechargeBalanceBinding>inflateInternal(inflater, R.layout.fragment_recharge_balance, null, false, component);
  }

  public static FragmentRechargeBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recharge_balance.
    return (FragmentRechargeBalanceBinding)bind(component, view, R.layout.fragment_recharge_balance);
  }
}
