/*
 * Wraps the inflated dialog_del_fees_info layout in a typed binding that exposes the message
 * TextView and the OK TextView as final fields. Callers get it from inflate, which inflates the
 * layout and can attach it to a parent, or from bind on a view already inflated. The overloads
 * without a component use the default one from DataBindingUtil.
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
 * Holds the message and the OK button of dialog_del_fees_info. The layout has no variables.
 */
public abstract class DialogDelFeesInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  /**
   * The two view references are fixed here. DialogDelFeesInfoBindingImpl passes 0 observable
   * fields to the superclass.
   */
  protected DialogDelFeesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvMsg
      , TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static DialogDelFeesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogDelFeesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDelFeesInfoBinding>inflateInternal(inflater, R.layout.dialog_del_fees_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDelFeesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches, because the parent is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static DialogDelFeesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDelFeesInfoBinding>inflateInternal(inflater, R.layout.dialog_del_fees_info, null, false, component);
  }

  /**
   * Uses the default component and casts the binding found for the view.
   */
  public static DialogDelFeesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDelFeesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDelFeesInfoBinding)bind(component, view, R.layout.dialog_del_fees_info);
  }
}
