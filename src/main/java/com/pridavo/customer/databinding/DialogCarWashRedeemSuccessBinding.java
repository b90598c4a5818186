/*
 * Holds the contact text view of dialog_car_wash_redeem_success and the static ways to inflate or
 * bind that layout. The layout declares no variables, so there is no viewmodel field or setter.
 * Overloads without a component forward to ones that use DataBindingUtil's default component, and
 * those hand the layout id to ViewDataBinding.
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
 * Holds the contact button of dialog_car_wash_redeem_success. The layout has no variables.
 */
public abstract class DialogCarWashRedeemSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactCare;

  protected DialogCarWashRedeemSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvContactCare) {
    // _localFieldCount counts the observables a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactCare = tvContactCare;
  }

  @NonNull
  public static DialogCarWashRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogCarWashRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarWashRedeemSuccessBinding>inflateInternal(inflater, R.layout.dialog_car_wash_redeem_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarWashRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarWashRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCarWashRedeemSuccessBinding>inflateInternal(inflater, R.layout.dialog_car_wash_redeem_success, null, false, component);
  }

  public static DialogCarWashRedeemSuccessBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarWashRedeemSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the cast yields this type.
    return (DialogCarWashRedeemSuccessBinding)bind(component, view, R.layout.dialog_car_wash_redeem_success);
  }
}
