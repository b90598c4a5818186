package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Exposes the message text and the two buttons of sheet_two_button_alert. The layout has no
 * variables.
 */
public abstract class SheetTwoButtonAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView txtMsg;

  protected SheetTwoButtonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static SheetTwoButtonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any bindings set through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_two_button_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetTwoButtonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for the root's layout parameters, and the root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<SheetTwoButtonAlertBinding>inflateInternal(inflater, R.layout.sheet_two_button_alert, root, attachToRoot, component);
  }

  @NonNull
  public static SheetTwoButtonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_two_button_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetTwoButtonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is never attached, and its layout parameters have no parent to
    // apply them.
    return ViewDataBinding.<SheetTwoButtonAlertBinding>inflateInternal(inflater, R.layout.sheet_two_button_alert, null, false, component);
  }

  public static SheetTwoButtonAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetTwoButtonAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sheet_two_button_alert, or the cast to this type does not hold.
    return (SheetTwoButtonAlertBinding)bind(component, view, R.layout.sheet_two_button_alert);
  }
}
