/*
 * Wraps the inflated dialog_confirm_redeem layout in a typed binding whose final fields are the
 * message TextView and the no and yes TextViews. Instances come from inflate, which inflates the
 * layout and can attach it under a parent, or from bind, which wraps a view already inflated. The
 * overloads without a component pass the default one from DataBindingUtil.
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
 * Holds the message and the two answers of dialog_confirm_redeem. The layout has no variables.
 */
public abstract class DialogConfirmRedeemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Each field is set once from the views the subclass found. DialogConfirmRedeemBindingImpl
   * passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected DialogConfirmRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvMsg
      , TextView tvNo
      , TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRedeemBinding>inflateInternal(inflater, R.layout.dialog_confirm_redeem, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRedeemBinding>inflateInternal(inflater, R.layout.dialog_confirm_redeem, null, false, component);
  }

  /**
   * Passes the default component to the deprecated overload, which casts the binding it gets for
   * this layout.
   */
  public static DialogConfirmRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmRedeemBinding)bind(component, view, R.layout.dialog_confirm_redeem);
  }
}
