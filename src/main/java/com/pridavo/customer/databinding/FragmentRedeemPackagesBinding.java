/*
 * Declares the binding type for the fragment_redeem_packages layout. It holds public references to
 * its RecyclerView and TextView, a protected holder for a RedeemPackageViewModel, and static
 * factories. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with the layout id; bind wraps
 * a view already inflated from that layout.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.point.RedeemPackageViewModel;

public abstract class FragmentRedeemPackagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRedeemPacakges;

  @NonNull
  public final TextView tvNoPackages;

  /**
   * Only stored here; getViewmodel returns whatever setViewmodel last set, and the subclass's
   * binding pass never reads it.
   */
  @Bindable
  protected RedeemPackageViewModel mViewmodel;

  /**
   * rvRedeemPacakges and tvNoPackages come from the id-mapped slots the subclass fills.
   */
  protected FragmentRedeemPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRedeemPacakges, TextView tvNoPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedeemPacakges = rvRedeemPacakges;
    this.tvNoPackages = tvNoPackages;
  }

  public abstract void setViewmodel(@Nullable RedeemPackageViewModel viewmodel);

  @Nullable
  public RedeemPackageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRedeemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRedeemPackagesBinding>inflateInternal(inflater, R.layout.fragment_redeem_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemPackagesBinding>inflateInternal(inflater, R.layout.fragment_redeem_packages, null, false, component);
  }

  public static FragmentRedeemPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_redeem_packages.
    return (FragmentRedeemPackagesBinding)bind(component, view, R.layout.fragment_redeem_packages);
  }
}
