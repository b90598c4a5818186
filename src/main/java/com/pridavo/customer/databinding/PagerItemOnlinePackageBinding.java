package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Exposes the image of one online package page. The layout has no variables.
 */
public abstract class PagerItemOnlinePackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSubscription;

  protected PagerItemOnlinePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSubscription = imgSubscription;
  }

  @NonNull
  public static PagerItemOnlinePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_item_online_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PagerItemOnlinePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerItemOnlinePackageBinding>inflateInternal(inflater, R.layout.pager_item_online_package, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemOnlinePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_item_online_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PagerItemOnlinePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerItemOnlinePackageBinding>inflateInternal(inflater, R.layout.pager_item_online_package, null, false, component);
  }

  public static PagerItemOnlinePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PagerItemOnlinePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerItemOnlinePackageBinding)bind(component, view, R.layout.pager_item_online_package);
  }
}
