/*
 * Declares the abstract binding type for the fragment_partner_registration layout. It holds
 * non-null references to its button, two text inputs, two images and the back container, plus one
 * bindable PartnerRegistrationViewModel. Callers get an instance through the inflate overloads or
 * through bind on a view already inflated from that layout; the overloads without a component
 * argument pass DataBindingUtil's default component. setViewmodel is left to the concrete
 * subclass, and getViewmodel returns the stored field, which is null until the setter has run.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel;

public abstract class FragmentPartnerRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etBagNo;

  @NonNull
  public final EditText etSalesCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Assigned by the concrete subclass's setViewmodel; it stays null until a view model has been
   * set.
   */
  @Bindable
  protected PartnerRegistrationViewModel mViewmodel;

  /**
   * The subclass passes in views already looked up from the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentPartnerRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, EditText etBagNo, EditText etSalesCode, ImageView img,
      ImageView imgBack, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etBagNo = etBagNo;
    this.etSalesCode = etSalesCode;
    this.img = img;
    this.imgBack = imgBack;
    this.llBack = llBack;
  }

  public abstract void setViewmodel(@Nullable PartnerRegistrationViewModel viewmodel);

  @Nullable
  public PartnerRegistrationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPartnerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the hierarchy is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerRegistrationBinding>inflateInternal(inflater, R.layout.fragment_partner_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentPartnerRegistrationBinding>inflateInternal(inflater, R.layout.fragment_partner_registration, null, false, component);
  }

  public static FragmentPartnerRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_partner_registration and casts the result to
    // this type.
    return (FragmentPartnerRegistrationBinding)bind(component, view, R.layout.fragment_partner_registration);
  }
}
