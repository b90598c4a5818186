/*
 * Wraps the inflated dialog_celebrate_del_discount layout in a typed binding whose final fields
 * are its two message TextViews and its OK TextView. Callers get an instance from one of the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view that is already
 * inflated. The overloads without a component pass the default component from DataBindingUtil. The
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the two message lines and the OK button of dialog_celebrate_del_discount. The layout has no
 * variables.
 */
public abstract class DialogCelebrateDelDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscMessage1;

  @NonNull
  public final TextView tvDiscMessage2;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes in the views it found in the layout. _localFieldCount is how many
   * observable fields the superclass tracks, and DialogCelebrateDelDiscountBindingImpl sets it to
   * 0.
   */
  protected DialogCelebrateDelDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDiscMessage1
      , TextView tvDiscMessage2
      , TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscMessage1 = tvDiscMessage1;
    this.tvDiscMessage2 = tvDiscMessage2;
    this.tvOk = tvOk;
  }

  /**
   * Delegates to the four-argument overload with the default component, so inflation uses whatever
   * component DataBindingUtil currently holds.
   */
  @NonNull
  public static DialogCelebrateDelDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogCelebrateDelDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCelebrateDelDiscountBinding>inflateInternal(inflater, R.layout.dialog_celebrate_del_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the root view itself.
   */
  @NonNull
  public static DialogCelebrateDelDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCelebrateDelDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCelebrateDelDiscountBinding>inflateInternal(inflater, R.layout.dialog_celebrate_del_discount, null, false, component);
  }

  public static DialogCelebrateDelDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCelebrateDelDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCelebrateDelDiscountBinding)bind(component, view, R.layout.dialog_celebrate_del_discount);
  }
}
