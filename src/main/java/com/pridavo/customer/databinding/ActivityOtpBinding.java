/*
 * Declares the binding type for activity_otp. It holds ten view references, among them the PIN
 * entry, the resend and timer texts and a support row, plus two bindable variables: a login
 * request and the OTP view model. Both setters are abstract, so the subclass decides how setting
 * either one marks the binding for a rebind, while the getters return the stored values. The
 * static inflate and bind methods create or attach the binding for the activity_otp layout, taking
 * the default component unless one is passed.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.Pinview;
import com.pridavo.customer.model.request.LoginRequest;
import com.pridavo.customer.view.login.OTPViewModel;

/**
 * Base binding for activity_otp: the views that have ids, and the login request and view model
 * variables. The fields and constructor parameters follow the order ActivityOtpBindingImpl passes
 * them in.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivWp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayoutCompat llWpsupport;

  @NonNull
  public final Pinview pinViewOtp;

  @NonNull
  public final AppCompatTextView tvDidntReceiveOTP;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected LoginRequest mLoginRequest;

  @Bindable
  protected OTPViewModel mViewmodel;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the binding's
   * whole life.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgBack, AppCompatImageView ivWp, LinearLayout llBack,
      LinearLayout llHeader, LinearLayoutCompat llWpsupport, Pinview pinViewOtp,
      AppCompatTextView tvDidntReceiveOTP, TextView tvResend, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.ivWp = ivWp;
    this.llBack = llBack;
    this.llHeader = llHeader;
    this.llWpsupport = llWpsupport;
    this.pinViewOtp = pinViewOtp;
    this.tvDidntReceiveOTP = tvDidntReceiveOTP;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  public abstract void setLoginRequest(@Nullable LoginRequest loginRequest);

  @Nullable
  public LoginRequest getLoginRequest() {
    // Null until setLoginRequest stores a value.
    return mLoginRequest;
  }

  public abstract void setViewmodel(@Nullable OTPViewModel viewmodel);

  @Nullable
  public OTPViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload without a parent; the layout id ties the
    // result to activity_otp.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless the app has set one.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_otp layout.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
