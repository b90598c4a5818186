/*
 * Holds the points text and the Done text of dialog_celebrate, together with the
 * CelebrateViewModel variable. A subclass passes the two views into the constructor and implements
 * setViewmodel, and getViewmodel returns what it stored. The static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given, then pass the layout id to
 * ViewDataBinding.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.celebratereward.CelebrateViewModel;

/**
 * Holds the points text and the Done button of dialog_celebrate, and the CelebrateViewModel whose
 * onCloseClick the close icon calls.
 */
public abstract class DialogCelebrateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPoints;

  /**
   * Null until setViewmodel stores a value.
   */
  @Bindable
  protected CelebrateViewModel mViewmodel;

  protected DialogCelebrateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDone
      , TextView tvPoints) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvPoints = tvPoints;
  }

  public abstract void setViewmodel(@Nullable CelebrateViewModel viewmodel);

  @Nullable
  public CelebrateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogCelebrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogCelebrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCelebrateBinding>inflateInternal(inflater, R.layout.dialog_celebrate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCelebrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCelebrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogCelebrateBinding>inflateInternal(inflater, R.layout.dialog_celebrate, null, false, component);
  }

  public static DialogCelebrateBinding bind(@NonNull View view) {
    // Binds an existing dialog_celebrate tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCelebrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (DialogCelebrateBinding)bind(component, view, R.layout.dialog_celebrate);
  }
}
