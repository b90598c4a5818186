/*
 * Holds typed references to the views of the fragment_add_address layout and two bindable
 * variables, a LocationInfo and an AddAddressViewModel, and offers static factories that inflate
 * or bind that layout. The concrete subclass fills the final view fields through the protected
 * constructor and implements the two abstract setters. In the subclass shown, each setter stores
 * its variable and schedules a rebind, and the getters here return whatever those setters stored.
 * Callers get an instance from inflate or bind, then hand it the variables, which views are filled
 * on the next rebind.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.LocationInfo;
import com.pridavo.customer.view.settings.address.AddAddressViewModel;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etApartmentNo;

  @NonNull
  public final EditText etBuildingLockCode;

  @NonNull
  public final EditText etBuildingNo;

  @NonNull
  public final EditText etFloorNo;

  @NonNull
  public final EditText etGuardMob;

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
  public final RadioButton radioApartment;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioVilla;

  /**
   * Backing field for the bound address data; only the subclass setter writes it, and it stays
   * null until a caller sets it.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  /**
   * Backing field for the screen's view model; null until setViewmodel is called, and getViewmodel
   * returns it as is.
   */
  @Bindable
  protected AddAddressViewModel mViewmodel;

  /**
   * Each view argument is stored once in a final field, so callers must keep exactly this
   * parameter order; six parameters are EditText and three are ImageView, so a swap would still
   * compile but wire the wrong view.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnSave, EditText etAddress, EditText etApartmentNo, EditText etBuildingLockCode,
                                      EditText etBuildingNo, EditText etFloorNo, EditText etGuardMob, ImageView imgApartment,
                                      ImageView imgBack, ImageView imgBuilding, LinearLayout llApartment, LinearLayout llBack,
                                      LinearLayout llBuilding, RadioButton radioApartment, RadioGroup radioGroup,
                                      RadioButton radioVilla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etApartmentNo = etApartmentNo;
    this.etBuildingLockCode = etBuildingLockCode;
    this.etBuildingNo = etBuildingNo;
    this.etFloorNo = etFloorNo;
    this.etGuardMob = etGuardMob;
    this.imgApartment = imgApartment;
    this.imgBack = imgBack;
    this.imgBuilding = imgBuilding;
    this.llApartment = llApartment;
    this.llBack = llBack;
    this.llBuilding = llBuilding;
    this.radioApartment = radioApartment;
    this.radioGroup = radioGroup;
    this.radioVilla = radioVilla;
  }

  /**
   * Null is accepted; the subclass stores it, and the form fields are then bound to null text.
   */
  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setViewmodel(@Nullable AddAddressViewModel viewmodel);

  @Nullable
  public AddAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_address; when attachToRoot is false, root only supplies
    // layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_add_address layout; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id, so only a view
    // inflated from fragment_add_address should be passed.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
