/*
 * Holds typed references to ten views of the fragment_loyalty_points layout and a bindable
 * LoyaltyViewModel, together with static methods that inflate that layout or bind an existing view
 * to it. FragmentLoyaltyPointsBindingImpl passes the views to the constructor in positional order
 * and implements setViewmodel. That setter schedules a rebind that rotates imgBack, while a full
 * invalidate also attaches the back click handler to llBack.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.loyalty.LoyaltyViewModel;

public abstract class FragmentLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgToRedeem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * FragmentLoyaltyPointsBindingImpl reads this both when bindings execute and when llBack is
   * clicked, so the value current at click time decides whether onBack is called.
   */
  @Bindable
  protected LoyaltyViewModel mViewmodel;

  /**
   * Matched by position: the Impl passes slots 10, 2, 5, 1, 4, 7, 9, 8, 6 and 3 in this parameter
   * order, so reordering two parameters of the same view type would silently swap views.
   */
  protected FragmentLoyaltyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRedeem, ImageView imgBack, ImageView ivTrophy, LinearLayout llBack,
      CircularProgressIndicator progress, TextView tvMsg, TextView tvMsgToRedeem, TextView tvName,
      TextView tvPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imgBack = imgBack;
    this.ivTrophy = ivTrophy;
    this.llBack = llBack;
    this.progress = progress;
    this.tvMsg = tvMsg;
    this.tvMsgToRedeem = tvMsgToRedeem;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  /**
   * The Impl stores the value, marks it dirty, notifies property 41 and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable LoyaltyViewModel viewmodel);

  @Nullable
  public LoyaltyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_points, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_loyalty_points via ViewDataBinding.inflateInternal; the result is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoyaltyPointsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_points, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyPointsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_points, null, false, component);
  }

  public static FragmentLoyaltyPointsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_loyalty_points, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoyaltyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_loyalty_points mapping to a subclass of this type.
    return (FragmentLoyaltyPointsBinding)bind(component, view, R.layout.fragment_loyalty_points);
  }
}
