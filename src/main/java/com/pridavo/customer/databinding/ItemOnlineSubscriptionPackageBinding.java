/*
 * Holds the subscribe button, pager indicator and looping pager of
 * R.layout.item_online_subscription_package as final fields and has no bindable inputs. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal; those without a
 * component argument pass DataBindingUtil's default component. bind attaches to a view already
 * inflated from that layout, and the concrete subclass locates the three views and passes them to
 * the protected constructor.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.CustomShapePagerIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;

public abstract class ItemOnlineSubscriptionPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Stores the views in the order given; the subclass takes them from its lookup array.
   */
  protected ItemOnlineSubscriptionPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubscribe, CustomShapePagerIndicator indicator,
      LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_online_subscription_package, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached.
   */
  @NonNull
  public static ItemOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_online_subscription_package, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_online_subscription_package.
   */
  public static ItemOnlineSubscriptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineSubscriptionPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnlineSubscriptionPackageBinding)bind(component, view, R.layout.item_online_subscription_package);
  }
}
