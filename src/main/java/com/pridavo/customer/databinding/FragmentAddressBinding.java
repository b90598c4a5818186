/*
 * Holds typed references to the views of the fragment_address layout along with two bindable
 * variables, a LocationInfo and an AddressViewModel, and gives static factories to inflate or bind
 * that layout. A subclass passes the views to the protected constructor and implements both
 * abstract setters; the getters return the stored fields. Callers create the binding with inflate
 * or bind and then set the variables.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.LocationInfo;
import com.pridavo.customer.view.settings.address.AddressViewModel;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button changeResidentialType;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgApartment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBuilding;

  @NonNull
  public final LinearLayout llApartment;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final Button tvViewSubscriptionHistory;

  /**
   * Backing field for the bound location data; null until a caller sets it through the subclass
   * setter.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  /**
   * Backing field for the view model; null until setViewmodel is called.
   */
  @Bindable
  protected AddressViewModel mViewmodel;

  /**
   * Views are stored once into final fields in parameter order; two Buttons and four ImageViews
   * share types, so a swapped argument would compile but wire the wrong view.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button changeResidentialType, ImageView img, ImageView imgApartment, ImageView imgBack,
                                   ImageView imgBuilding, LinearLayout llApartment, LinearLayout llBack, LinearLayout llBuilding,
                                   TextView locationType, Button tvViewSubscriptionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeResidentialType = changeResidentialType;
    this.img = img;
    this.imgApartment = imgApartment;
    this.imgBack = imgBack;
    this.imgBuilding = imgBuilding;
    this.llApartment = llApartment;
    this.llBack = llBack;
    this.llBuilding = llBuilding;
    this.locationType = locationType;
    this.tvViewSubscriptionHistory = tvViewSubscriptionHistory;
  }

  /**
   * Null is accepted by the signature; getLocationInfo then returns whatever the subclass stored.
   */
  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setViewmodel(@Nullable AddressViewModel viewmodel);

  @Nullable
  public AddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_address layout; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id, so only a view
    // from fragment_address should be passed.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
