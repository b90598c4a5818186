/*
 * Binds the activity_location_type layout to two variables, a LocationTypeViewModel and a
 * LocationInfo. Each variable has an abstract setter for the concrete subclass and a getter that
 * returns the stored field. The constructor keeps six views that the subclass has already located,
 * among them the next button, the back image and its container, and the header and indicator
 * layouts. The static inflate and bind overloads create a binding for that layout or attach one to
 * an existing view. The shorter overloads fill in DataBindingUtil's default component before
 * delegating.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.LocationInfo;
import com.pridavo.customer.view.locationselection.LocationTypeViewModel;

public abstract class ActivityLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final TextView tv1;

  /**
   * Protected so the subclass's setter can assign it. getViewmodel returns null until that setter
   * runs.
   */
  @Bindable
  protected LocationTypeViewModel mViewmodel;

  /**
   * Set independently of mViewmodel through its own abstract setter. getLocationInfo returns null
   * until setLocationInfo runs.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  protected ActivityLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgBack, LinearLayout llBack, RelativeLayout llHeader,
      RelativeLayout llIndicator, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.llHeader = llHeader;
    this.llIndicator = llIndicator;
    this.tv1 = tv1;
  }

  public abstract void setViewmodel(@Nullable LocationTypeViewModel viewmodel);

  @Nullable
  public LocationTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, null, false, component);
  }

  public static ActivityLocationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_location_type.
    return (ActivityLocationTypeBinding)bind(component, view, R.layout.activity_location_type);
  }
}
