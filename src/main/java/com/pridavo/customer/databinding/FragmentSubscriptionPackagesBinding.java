/*
 * Binds the fragment_subscription_packages layout to a typed holder: four final view references
 * and a bindable SubscriptionPackagesViewModel. The static inflate and bind factories go through
 * ViewDataBinding and DataBindingUtil for that layout resource, so instances come from the data
 * binding library. The view-model setter is abstract; FragmentSubscriptionPackagesBindingImpl
 * implements it and does the actual rebinding.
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

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.CircleIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;
import com.pridavo.customer.view.settings.subscription.SubscriptionPackagesViewModel;

/**
 * Abstract so that setViewmodel can live beside the dirty flags and rebinding logic; the public
 * view fields are final and set once in the constructor.
 */
public abstract class FragmentSubscriptionPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LoopingViewPager pager;

  /**
   * Read by getViewmodel and written by setViewmodel in the Impl subclass; it is null until a view
   * model is set.
   */
  @Bindable
  protected SubscriptionPackagesViewModel mViewmodel;

  /**
   * Receives views the subclass already found and cast, in the order imgBack, indicator, llBack,
   * pager; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentSubscriptionPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, CircleIndicator indicator, LinearLayout llBack,
      LoopingViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.llBack = llBack;
    this.pager = pager;
  }

  public abstract void setViewmodel(@Nullable SubscriptionPackagesViewModel viewmodel);

  @Nullable
  public SubscriptionPackagesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSubscriptionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentSubscriptionPackagesBinding>inflateInternal(inflater, R.layout.fragment_subscription_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<FragmentSubscriptionPackagesBinding>inflateInternal(inflater, R.layout.fragment_subscription_packages, null, false, component);
  }

  public static FragmentSubscriptionPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds only when view
    // is the root of fragment_subscription_packages.
    return (FragmentSubscriptionPackagesBinding)bind(component, view, R.layout.fragment_subscription_packages);
  }
}
