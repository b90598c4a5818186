/*
 * Declares the abstract binding for the subscription history layout, which exposes a back arrow
 * image, a back row and the history list, plus a bindable SubscriptionHistoryViewModel. Its static
 * inflate and bind helpers pass R.layout.fragment_subscription_history to ViewDataBinding, and
 * subclasses supply setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel;

public abstract class FragmentSubscriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * No binding logic sets this list's contents, so code using the binding must give it an adapter
   * and data.
   */
  @NonNull
  public final RecyclerView rvSubscriptionHistory;

  @Bindable
  protected SubscriptionHistoryViewModel mViewmodel;

  protected FragmentSubscriptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout llBack,
      RecyclerView rvSubscriptionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.rvSubscriptionHistory = rvSubscriptionHistory;
  }

  public abstract void setViewmodel(@Nullable SubscriptionHistoryViewModel viewmodel);

  @Nullable
  public SubscriptionHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The non-deprecated overloads add DataBindingUtil's default component, and the deprecated ones
   * do the actual inflation.
   */
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_history, null, false, component);
  }

  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, using the fragment_subscription_history layout id.
   */
  @Deprecated
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionHistoryBinding)bind(component, view, R.layout.fragment_subscription_history);
  }
}
