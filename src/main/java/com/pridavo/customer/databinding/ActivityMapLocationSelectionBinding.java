/*
 * Declares the binding type for activity_map_location_selection: four view references filled in by
 * the subclass constructor, and a bindable location view model whose setter the subclass
 * implements. The static inflate methods create the layout and return its binding, while bind
 * attaches a binding to a root that is already inflated. Each path takes the default component
 * unless one is passed.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.pridavo.customer.R;
import com.pridavo.customer.view.locationselection.MapLocationViewModel;

/**
 * Base binding for activity_map_location_selection: the map, the drag hint the screen hides on the
 * first camera move, and the back and Next buttons bound to the view model.
 */
public abstract class ActivityMapLocationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDrag;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected MapLocationViewModel mViewmodel;

  /**
   * The views arrive in alphabetical parameter order, which differs from their slot order; the
   * subclass picks the right slot for each parameter.
   */
  protected ActivityMapLocationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView imgBack, LinearLayout llDrag,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.llDrag = llDrag;
    this.mapView = mapView;
  }

  public abstract void setViewmodel(@Nullable MapLocationViewModel viewmodel);

  /**
   * Returns whatever was last set, or null before any setViewmodel call.
   */
  @Nullable
  public MapLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMapLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; the returned binding
    // still belongs to the layout's own root.
    return ViewDataBinding.<ActivityMapLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_map_location_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout params of the XML root take effect only once the
    // caller attaches the view.
    return ViewDataBinding.<ActivityMapLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_map_location_selection, null, false, component);
  }

  public static ActivityMapLocationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapLocationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapLocationSelectionBinding)bind(component, view, R.layout.activity_map_location_selection);
  }
}
