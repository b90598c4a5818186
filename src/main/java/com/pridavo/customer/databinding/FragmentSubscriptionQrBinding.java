/*
 * Declares the typed holder for fragment_subscription_qr: fourteen final view references plus two
 * bindable variables, a SubscriptionQRViewModel and a SubscriptionData. The static inflate and
 * bind factories obtain instances from the data binding library for that layout resource. The
 * abstract setters are implemented by FragmentSubscriptionQrBindingImpl, which marks the matching
 * dirty bit and rebinds the affected views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.SubscriptionData;
import com.pridavo.customer.view.settings.subscription.SubscriptionQRViewModel;

/**
 * Views with no binding expression are exposed here as well, so callers can reach them directly.
 */
public abstract class FragmentSubscriptionQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final Button btnOrderReceived;

  @NonNull
  public final Button btnScanPartnerCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llScanQR;

  @NonNull
  public final LinearLayout llSubscribedPackage;

  /**
   * The field name follows the layout id R.id.orederLayout, which the Impl maps to slot 18.
   */
  @NonNull
  public final CardView orederLayout;

  @NonNull
  public final TextView tvPackageAmt;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvViewOrderId;

  @NonNull
  public final TextView tvViewOrderStatus;

  @NonNull
  public final TextView tvViewSubscriptionHistory;

  /**
   * Written by setViewmodel in the subclass, which also sets dirty bit 0x4.
   */
  @Bindable
  protected SubscriptionQRViewModel mViewmodel;

  /**
   * Written by setSubscription in the subclass, which also sets dirty bit 0x2.
   */
  @Bindable
  protected SubscriptionData mSubscription;

  /**
   * The parameter order must match the casts in the subclass one for one. Several parameters share
   * a type (Button, LinearLayout, TextView), so a swapped pair would still compile.
   */
  protected FragmentSubscriptionQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateOrder, Button btnOrderReceived, Button btnScanPartnerCode,
      ImageView imgBack, ImageView imgSubscription, LinearLayout llBack, LinearLayout llScanQR,
      LinearLayout llSubscribedPackage, CardView orederLayout, TextView tvPackageAmt,
      TextView tvPackageName, TextView tvViewOrderId, TextView tvViewOrderStatus,
      TextView tvViewSubscriptionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.btnOrderReceived = btnOrderReceived;
    this.btnScanPartnerCode = btnScanPartnerCode;
    this.imgBack = imgBack;
    this.imgSubscription = imgSubscription;
    this.llBack = llBack;
    this.llScanQR = llScanQR;
    this.llSubscribedPackage = llSubscribedPackage;
    this.orederLayout = orederLayout;
    this.tvPackageAmt = tvPackageAmt;
    this.tvPackageName = tvPackageName;
    this.tvViewOrderId = tvViewOrderId;
    this.tvViewOrderStatus = tvViewOrderStatus;
    this.tvViewSubscriptionHistory = tvViewSubscriptionHistory;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SubscriptionQRViewModel viewmodel);

  @Nullable
  public SubscriptionQRViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setSubscription(@Nullable SubscriptionData subscription);

  @Nullable
  public SubscriptionData getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static FragmentSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentSubscriptionQrBinding>inflateInternal(inflater, R.layout.fragment_subscription_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentSubscriptionQrBinding>inflateInternal(inflater, R.layout.fragment_subscription_qr, null, false, component);
  }

  public static FragmentSubscriptionQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionQrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_subscription_qr, since the layout id
    // picks the binding class.
    return (FragmentSubscriptionQrBinding)bind(component, view, R.layout.fragment_subscription_qr);
  }
}
