package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * The older points-history row. The layout has no variables and no views with ids.
 */
public abstract class ItemPointsHistoryOldBinding extends ViewDataBinding {
  protected ItemPointsHistoryOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPointsHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_points_history_old, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPointsHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsHistoryOldBinding>inflateInternal(inflater, R.layout.item_points_history_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsHistoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_points_history_old, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPointsHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsHistoryOldBinding>inflateInternal(inflater, R.layout.item_points_history_old, null, false, component);
  }

  public static ItemPointsHistoryOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPointsHistoryOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsHistoryOldBinding)bind(component, view, R.layout.item_points_history_old);
  }
}
