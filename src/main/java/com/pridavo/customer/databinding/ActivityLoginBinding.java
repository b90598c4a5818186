/*
 * Declares the login screen's binding: public typed references to its views, the two bindable
 * variables, and static factories that inflate or bind R.layout.activity_login. setLoginRequest
 * and setViewmodel are left to ActivityLoginBindingImpl, which stores the value and schedules the
 * rebind.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pridavo.customer.R;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivAcceptTerms;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llLogin;
    @NonNull
    public final android.widget.LinearLayout llTerms;
    // variables
    @Bindable
    protected com.pridavo.customer.model.request.LoginRequest mLoginRequest;
    /**
     * The getters below return whatever the setters last stored, null before any call.
     */
    @Bindable
    protected com.pridavo.customer.view.login.LoginViewModel mViewmodel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.EditText etEmail
        , android.widget.EditText etMobileNumber
        , android.widget.EditText etName
        , android.widget.ImageView ivAcceptTerms
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llLogin
        , android.widget.LinearLayout llTerms
        , android.widget.TextView tvPrivacyPolicy
    ) {
        // _localFieldCount is the number of observed fields the base class tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.etName = etName;
        this.ivAcceptTerms = ivAcceptTerms;
        this.llHeader = llHeader;
        this.llLogin = llLogin;
        this.llTerms = llTerms;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
    public abstract void setLoginRequest(@Nullable com.pridavo.customer.model.request.LoginRequest LoginRequest);
    @Nullable
    public com.pridavo.customer.model.request.LoginRequest getLoginRequest() {
        return mLoginRequest;
    }

    public abstract void setViewmodel(@Nullable com.pridavo.customer.view.login.LoginViewModel Viewmodel);
    @Nullable
    public com.pridavo.customer.view.login.LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Declared after the methods but assigned in the constructor like the other views.
     */
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(); with
        // attachToRoot false the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view gets no layout parameters from a root.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_login and casts the result to this
        // type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
