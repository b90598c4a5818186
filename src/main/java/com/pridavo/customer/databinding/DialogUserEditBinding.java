package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Exposes the fields and buttons of dialog_user_edit. The layout has no variables.
 */
public abstract class DialogUserEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editProfileEmail;

  @NonNull
  public final EditText editProfileName;

  @NonNull
  public final TextView mobile;

  protected DialogUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdate, TextView cancel, EditText editProfileEmail, EditText editProfileName, TextView mobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cancel = cancel;
    this.editProfileEmail = editProfileEmail;
    this.editProfileName = editProfileName;
    this.mobile = mobile;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserEditBinding>inflateInternal(inflater, R.layout.dialog_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserEditBinding>inflateInternal(inflater, R.layout.dialog_user_edit, null, false, component);
  }

  public static DialogUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserEditBinding)bind(component, view, R.layout.dialog_user_edit);
  }
}
