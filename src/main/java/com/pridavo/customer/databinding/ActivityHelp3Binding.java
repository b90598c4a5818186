/*
 * Declares the typed handle for the activity_help_3 layout: the Next button as a field and the
 * help view model as a variable, with a getter and an abstract setter. Callers get an instance
 * through the static inflate and bind methods, which pass the layout id to ViewDataBinding and
 * cast the result to this type.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.helpvideo.HelpViewModel;

/**
 * Base binding for activity_help_3: the Next button and the help view model, whose language
 * picks the English or Arabic help picture.
 */
public abstract class ActivityHelp3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Read by getViewmodel. The subclass setter writes it and also marks it dirty, so assigning the
   * field directly would leave the picture unchanged.
   */
  @Bindable
  protected HelpViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0. btnNext is assigned
   * once here and never changes.
   */
  protected ActivityHelp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelp3Binding>inflateInternal(inflater, R.layout.activity_help_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelp3Binding>inflateInternal(inflater, R.layout.activity_help_3, null, false, component);
  }

  public static ActivityHelp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelp3Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_help_3 and casts it
    // to this type.
    return (ActivityHelp3Binding)bind(component, view, R.layout.activity_help_3);
  }
}
