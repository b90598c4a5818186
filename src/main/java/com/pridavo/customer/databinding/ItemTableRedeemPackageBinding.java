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
 * Exposes the cells of one redeem-table row. The layout has no variables.
 */
public abstract class ItemTableRedeemPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGetSar;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedeem;

  protected ItemTableRedeemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAction, TextView tvAction, TextView tvGetSar, TextView tvPoints, TextView tvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvGetSar = tvGetSar;
    this.tvPoints = tvPoints;
    this.tvRedeem = tvRedeem;
  }

  @NonNull
  public static ItemTableRedeemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_table_redeem_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTableRedeemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableRedeemPackageBinding>inflateInternal(inflater, R.layout.item_table_redeem_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableRedeemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_table_redeem_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTableRedeemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableRedeemPackageBinding>inflateInternal(inflater, R.layout.item_table_redeem_package, null, false, component);
  }

  public static ItemTableRedeemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTableRedeemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableRedeemPackageBinding)bind(component, view, R.layout.item_table_redeem_package);
  }
}
