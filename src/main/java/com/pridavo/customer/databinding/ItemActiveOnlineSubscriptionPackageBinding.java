package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Exposes the text views of one active online subscription row. The layout has no variables.
 */
public abstract class ItemActiveOnlineSubscriptionPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClothCounts;

  @NonNull
  public final TextView tvCarWasCounts;

  @NonNull
  public final TextView tvClothCounts;

  @NonNull
  public final TextView tvClothWasCounts;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPackage;

  protected ItemActiveOnlineSubscriptionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llClothCounts, TextView tvCarWasCounts, TextView tvClothCounts, TextView tvClothWasCounts, TextView tvExpiry, TextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClothCounts = llClothCounts;
    this.tvCarWasCounts = tvCarWasCounts;
    this.tvClothCounts = tvClothCounts;
    this.tvClothWasCounts = tvClothWasCounts;
    this.tvExpiry = tvExpiry;
    this.tvPackage = tvPackage;
  }

  @NonNull
  public static ItemActiveOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_online_subscription_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveOnlineSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_active_online_subscription_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_online_subscription_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveOnlineSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_active_online_subscription_package, null, false, component);
  }

  public static ItemActiveOnlineSubscriptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemActiveOnlineSubscriptionPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveOnlineSubscriptionPackageBinding)bind(component, view, R.layout.item_active_online_subscription_package);
  }
}
