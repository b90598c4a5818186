/*
 * Gives typed access to a sign-in sheet with a button, two edit texts, two linear layouts, a
 * Pinview and two text views, all exposed as public fields. It also declares three bindable
 * variables, each with a getter and an abstract setter, and static factories for the
 * sheet_user_sign_in layout. The factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and a subclass must implement the three setters.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.bottomsheet.auth.AuthViewModel;
import com.pridavo.customer.customviews.Pinview;
import com.pridavo.customer.model.request.LoginRequest;

/**
 * Abstract: each setter below must be supplied by a subclass, which decides how a new value
 * reaches the views.
 */
public abstract class SheetUserSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llOTP;

  /**
   * Pinview is a view class from the customviews package, not a platform widget.
   */
  @NonNull
  public final Pinview pinViewOtp;

  @NonNull
  public final TextView tvNotAvailableText;

  @NonNull
  public final TextView tvTimer;

  /**
   * These bindable fields back the getters below; they hold null until a setter or subclass
   * assigns them.
   */
  @Bindable
  protected LoginRequest mLoginRequest;

  @Bindable
  protected AuthViewModel mViewmodel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes the getter's
   * result must allow for null.
   */
  @Bindable
  protected Boolean mShowNotAvailText;

  /**
   * Views arrive in this fixed parameter order from the subclass constructor; the fields are
   * final, so they cannot be replaced later.
   */
  protected SheetUserSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etMobileNumber, EditText etName, LinearLayout llLogin,
      LinearLayout llOTP, Pinview pinViewOtp, TextView tvNotAvailableText, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.llLogin = llLogin;
    this.llOTP = llOTP;
    this.pinViewOtp = pinViewOtp;
    this.tvNotAvailableText = tvNotAvailableText;
    this.tvTimer = tvTimer;
  }

  /**
   * Implemented by a subclass; getLoginRequest returns whatever is held in mLoginRequest.
   */
  public abstract void setLoginRequest(@Nullable LoginRequest loginRequest);

  /**
   * Returns null before any value has been stored.
   */
  @Nullable
  public LoginRequest getLoginRequest() {
    return mLoginRequest;
  }

  public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);

  @Nullable
  public AuthViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setShowNotAvailText(@Nullable Boolean showNotAvailText);

  @Nullable
  public Boolean getShowNotAvailText() {
    return mShowNotAvailText;
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SheetUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_user_sign_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetUserSignInBinding>inflateInternal(inflater, R.layout.sheet_user_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as if root were null and attachToRoot false.
   */
  @NonNull
  public static SheetUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_user_sign_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetUserSignInBinding>inflateInternal(inflater, R.layout.sheet_user_sign_in, null, false, component);
  }

  /**
   * The view must come from the sheet_user_sign_in layout; the result of ViewDataBinding.bind is
   * cast to this type.
   */
  public static SheetUserSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetUserSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetUserSignInBinding)bind(component, view, R.layout.sheet_user_sign_in);
  }
}
