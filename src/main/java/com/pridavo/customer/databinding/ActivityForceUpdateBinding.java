/*
 * Gives typed access to the views of the activity_force_update layout (an update button, an
 * ImageView and a View field v1) and holds one ForceUpdateViewModel variable. Instances come from
 * inflating that layout or from binding a view already built from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, and
 * those hand the layout id to ViewDataBinding. The subclass implements setViewmodel and writes
 * mViewmodel, which getViewmodel returns.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.forceupdate.ForceUpdateViewModel;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View v1;

  /**
   * Read by the subclass's click handler when the button is pressed; it is null until setViewmodel
   * is called.
   */
  @Bindable
  protected ForceUpdateViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass and are kept as final fields for the lifetime
   * of the binding.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, ImageView imgLogo, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imgLogo = imgLogo;
    this.v1 = v1;
  }

  public abstract void setViewmodel(@Nullable ForceUpdateViewModel viewmodel);

  @Nullable
  public ForceUpdateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the inflated root to a hierarchy itself.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_force_update, the layout id passed
    // here.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
