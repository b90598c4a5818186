/*
 * Declares the views of the price list layout and its PriceListViewModel variable, and supplies
 * static inflate and bind factories for R.layout.activity_price_list, leaving the binding logic to
 * ActivityPriceListBindingImpl.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavo.customer.R;
import com.pridavo.customer.view.pricelist.PriceListViewModel;

public abstract class ActivityPriceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lable;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PriceListViewModel mViewmodel;

  /**
   * Stores the views the subclass located, which must be passed in this parameter order;
   * _localFieldCount is the number of observables the subclass tracks, and the Impl passes 0.
   */
  protected ActivityPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView lable, RelativeLayout layoutToolbar, LinearLayout llBack,
      TabLayout tabs, View view1, View view2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lable = lable;
    this.layoutToolbar = layoutToolbar;
    this.llBack = llBack;
    this.tabs = tabs;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  /**
   * The Impl both stores the value and schedules a rebind, so callers should set the viewmodel
   * through this method rather than writing mViewmodel directly.
   */
  public abstract void setViewmodel(@Nullable PriceListViewModel viewmodel);

  @Nullable
  public PriceListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into root, attaching it only if attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityPriceListBinding>inflateInternal(inflater, R.layout.activity_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPriceListBinding>inflateInternal(inflater, R.layout.activity_price_list, null, false, component);
  }

  @NonNull
  public static ActivityPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_price_list.
    return (ActivityPriceListBinding)bind(component, view, R.layout.activity_price_list);
  }
}
