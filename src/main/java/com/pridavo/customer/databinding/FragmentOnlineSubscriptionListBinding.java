/*
 * Declares the typed view holder for the online subscription list layout, exposing its
 * RecyclerView and ViewPager and one bindable view-model variable. Instances come from the static
 * inflate and bind methods, which either inflate R.layout.fragment_online_subscription_list or
 * wrap an existing root, and the subclass supplies the views. The getter returns the last view
 * model set, or null.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.onlinesubscription.OnlineSubscriptionViewModel;

public abstract class FragmentOnlineSubscriptionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final ViewPager vpActiveSubscriptions;

  /**
   * Protected so that the subclass setter can write it; the getter below returns it unchanged.
   */
  @Bindable
  protected OnlineSubscriptionViewModel mViewmodel;

  /**
   * The subclass must pass the RecyclerView first and the ViewPager second, matching the parameter
   * order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentOnlineSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSubscriptions, ViewPager vpActiveSubscriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscriptions = rvSubscriptions;
    this.vpActiveSubscriptions = vpActiveSubscriptions;
  }

  public abstract void setViewmodel(@Nullable OnlineSubscriptionViewModel viewmodel);

  @Nullable
  public OnlineSubscriptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOnlineSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered. A
    // non-null root supplies layout params, and attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_online_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root element are not applied
    // until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_online_subscription_list, null, false, component);
  }

  @NonNull
  public static FragmentOnlineSubscriptionListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnlineSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id and returns the base type, hence the cast.
    return (FragmentOnlineSubscriptionListBinding)bind(component, view, R.layout.fragment_online_subscription_list);
  }
}
