/*
 * Abstract binding for the fragment_home_new layout: it holds final references to the layout's
 * views with ids and two bindable variables whose setters a subclass must implement. The static
 * inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which create the
 * binding for R.layout.fragment_home_new and cast it to this type. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.CustomShapePagerIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;
import com.pridavo.customer.model.response.LocationInfo;
import com.pridavo.customer.view.main.fragment.home.HomeViewModel;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  public final CardView cvSubscriptionBanner;

  public final CustomShapePagerIndicator indicator;

  public final ImageView ivProgress;

  public final ImageView ivSubscriptionBanner;

  public final LinearLayout llBottomButtons;

  public final LinearLayout llNoOrders;

  public final LinearLayout llOrderStatus;

  public final LinearLayout llPoints;

  public final LinearLayout llProgress;

  public final LinearLayout llSubscription;

  public final RecyclerView rcvMultipleOrder;

  public final TextView tvCongratulations;

  public final TextView tvLabelFreeCarWash;

  public final TextView tvLabelFreeClothWash;

  public final TextView tvMyPoints;

  public final TextView tvPoints;

  public final TextView tvRedeem;

  public final View viewSeparator;

  public final LoopingViewPager viewpager;

  /**
   * Protected so that a subclass setter can store into it. The getter returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected HomeViewModel mViewmodel;

  @Bindable
  protected LocationInfo mLocationInfo;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument arrives already resolved from the inflated layout.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubscriptionBanner, CustomShapePagerIndicator indicator, ImageView ivProgress,
      ImageView ivSubscriptionBanner, LinearLayout llBottomButtons, LinearLayout llNoOrders,
      LinearLayout llOrderStatus, LinearLayout llPoints, LinearLayout llProgress,
      LinearLayout llSubscription, RecyclerView rcvMultipleOrder, TextView tvCongratulations,
      TextView tvLabelFreeCarWash, TextView tvLabelFreeClothWash, TextView tvMyPoints,
      TextView tvPoints, TextView tvRedeem, View viewSeparator, LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubscriptionBanner = cvSubscriptionBanner;
    this.indicator = indicator;
    this.ivProgress = ivProgress;
    this.ivSubscriptionBanner = ivSubscriptionBanner;
    this.llBottomButtons = llBottomButtons;
    this.llNoOrders = llNoOrders;
    this.llOrderStatus = llOrderStatus;
    this.llPoints = llPoints;
    this.llProgress = llProgress;
    this.llSubscription = llSubscription;
    this.rcvMultipleOrder = rcvMultipleOrder;
    this.tvCongratulations = tvCongratulations;
    this.tvLabelFreeCarWash = tvLabelFreeCarWash;
    this.tvLabelFreeClothWash = tvLabelFreeClothWash;
    this.tvMyPoints = tvMyPoints;
    this.tvPoints = tvPoints;
    this.tvRedeem = tvRedeem;
    this.viewSeparator = viewSeparator;
    this.viewpager = viewpager;
  }

  /**
   * The subclass decides whether setting this marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the same inflation path as the four-argument overload is
    // taken.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_new into root, attaching only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is unattached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // R.layout.fragment_home_new.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
