package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Exposes the views of one points-history row. The layout has no variables.
 */
public abstract class ItemPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewDivider;

  protected ItemPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvDate, TextView tvMsg, TextView tvSubTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSubTitle = tvSubTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_points_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsHistoryBinding>inflateInternal(inflater, R.layout.item_points_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_points_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsHistoryBinding>inflateInternal(inflater, R.layout.item_points_history, null, false, component);
  }

  public static ItemPointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPointsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsHistoryBinding)bind(component, view, R.layout.item_points_history);
  }
}
