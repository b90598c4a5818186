/*
 * Declares the abstract binding for the fragment_setting_old layout, which exposes six views and a
 * bindable SettingViewModel. Its static inflate and bind helpers pass that layout id to
 * ViewDataBinding, which creates the binding for it. Subclasses must implement setViewmodel, and
 * getViewmodel returns whatever value was last stored.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.setting.SettingViewModel;

public abstract class FragmentSettingOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCallUs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLaundry;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final TextView tvBagNo;

  @NonNull
  public final TextView tvCustomerId;

  @Bindable
  protected SettingViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0 because it observes
   * no fields.
   */
  protected FragmentSettingOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCallUs, LinearLayout llLanguage, LinearLayout llLaundry,
      LinearLayout llWhatsapp, TextView tvBagNo, TextView tvCustomerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCallUs = llCallUs;
    this.llLanguage = llLanguage;
    this.llLaundry = llLaundry;
    this.llWhatsapp = llWhatsapp;
    this.tvBagNo = tvBagNo;
    this.tvCustomerId = tvCustomerId;
  }

  public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

  @Nullable
  public SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The non-deprecated inflate overloads and bind(View) add DataBindingUtil's default component
   * and delegate to the deprecated overloads that take it explicitly.
   */
  @NonNull
  public static FragmentSettingOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingOldBinding>inflateInternal(inflater, R.layout.fragment_setting_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentSettingOldBinding>inflateInternal(inflater, R.layout.fragment_setting_old, null, false, component);
  }

  public static FragmentSettingOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the fragment_setting_old layout id.
    return (FragmentSettingOldBinding)bind(component, view, R.layout.fragment_setting_old);
  }
}
