/*
 * Declares the typed view fields of the max-gift-value information dialog, together with the
 * static ways to get a binding for it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads inflate or
 * bind R.layout.dialog_info_max_gift_value through ViewDataBinding. The concrete subclass fills
 * both final fields from its constructor.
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
 * Holds the message and the OK button of dialog_info_max_gift_value. The layout has no variables.
 */
public abstract class DialogInfoMaxGiftValueBinding extends ViewDataBinding {
  /**
   * Message text of the dialog.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * OK control; it is a TextView, not a Button.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is the number of observed fields the subclass keeps; here the subclass passes
   * 0.
   */
  protected DialogInfoMaxGiftValueBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvMsg
      , TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogInfoMaxGiftValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogInfoMaxGiftValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoMaxGiftValueBinding>inflateInternal(inflater, R.layout.dialog_info_max_gift_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoMaxGiftValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoMaxGiftValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add the inflated root itself.
    return ViewDataBinding.<DialogInfoMaxGiftValueBinding>inflateInternal(inflater, R.layout.dialog_info_max_gift_value, null, false, component);
  }

  /**
   * view must already be the root of a dialog_info_max_gift_value hierarchy.
   */
  public static DialogInfoMaxGiftValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoMaxGiftValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoMaxGiftValueBinding)bind(component, view, R.layout.dialog_info_max_gift_value);
  }
}
