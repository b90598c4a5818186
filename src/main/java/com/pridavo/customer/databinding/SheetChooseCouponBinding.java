/*
 * Static factories produce the binding for sheet_choose_coupon, either by inflating the layout or
 * by binding a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding's inflateInternal or
 * bind with the layout id. The recyclerview field is set once, in the constructor.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;

/**
 * Holds the coupon list of sheet_choose_coupon. The layout has no variables.
 */
public abstract class SheetChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * SheetChooseCouponBindingImpl passes 0.
   */
  protected SheetChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static SheetChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static SheetChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetChooseCouponBinding>inflateInternal(inflater, R.layout.sheet_choose_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static SheetChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, so the caller must add the
    // root view itself.
    return ViewDataBinding.<SheetChooseCouponBinding>inflateInternal(inflater, R.layout.sheet_choose_coupon, null, false, component);
  }

  public static SheetChooseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetChooseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast back to this type.
    return (SheetChooseCouponBinding)bind(component, view, R.layout.sheet_choose_coupon);
  }
}
