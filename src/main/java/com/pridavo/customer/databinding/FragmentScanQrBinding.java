/*
 * Gives code access to the back icon, the back row and the CodeScannerView of the fragment_scan_qr
 * layout, and holds the ScanQRViewModel the layout is bound to. Every static factory ends in
 * ViewDataBinding, which builds the concrete binding; setViewmodel is left to that subclass, which
 * applies the model to the views.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.pridavo.customer.R;
import com.pridavo.customer.view.settings.subscription.ScanQRViewModel;

public abstract class FragmentScanQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The scanner view carries no binding expression, so code drives it through this reference.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Stays null until the subclass's setViewmodel stores a model; getViewmodel just returns it.
   */
  @Bindable
  protected ScanQRViewModel mViewmodel;

  protected FragmentScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBack, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.scannerView = scannerView;
  }

  public abstract void setViewmodel(@Nullable ScanQRViewModel viewmodel);

  @Nullable
  public ScanQRViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root is unattached and unparented.
   */
  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, null, false, component);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a fragment_scan_qr layout.
   */
  @NonNull
  @Deprecated
  public static FragmentScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanQrBinding)bind(component, view, R.layout.fragment_scan_qr);
  }
}
