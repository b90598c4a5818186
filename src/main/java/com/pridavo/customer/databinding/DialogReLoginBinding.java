/*
 * Holds eight view references and a ReLoginViewModel variable for dialog_re_login, plus the static
 * methods that create or attach such a binding. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_re_login and cast the result.
 * setViewmodel is abstract, so how the variable reaches the views is up to a subclass;
 * getViewmodel only returns the stored field.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.Pinview;
import com.pridavo.customer.dialog.relogin.ReLoginViewModel;

/**
 * Base binding for dialog_re_login. The root CardView is also the card field. The fields and
 * constructor parameters follow the order DialogReLoginBindingImpl passes them in.
 */
public abstract class DialogReLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Pinview pinViewOtp;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected ReLoginViewModel mViewmodel;

  /**
   * The parameters are in alphabetical field order, and each one is stored once in a final field.
   */
  protected DialogReLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView card, LinearLayout llLogin, ProgressBar pbLoading,
      Pinview pinViewOtp, TextView tvMobileNo, TextView tvResend, TextView tvTimer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.llLogin = llLogin;
    this.pbLoading = pbLoading;
    this.pinViewOtp = pinViewOtp;
    this.tvMobileNo = tvMobileNo;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  public abstract void setViewmodel(@Nullable ReLoginViewModel viewmodel);

  @Nullable
  public ReLoginViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a value.
    return mViewmodel;
  }

  @NonNull
  public static DialogReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReLoginBinding>inflateInternal(inflater, R.layout.dialog_re_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReLoginBinding>inflateInternal(inflater, R.layout.dialog_re_login, null, false, component);
  }

  public static DialogReLoginBinding bind(@NonNull View view) {
    // For a tree already inflated from dialog_re_login; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReLoginBinding)bind(component, view, R.layout.dialog_re_login);
  }
}
