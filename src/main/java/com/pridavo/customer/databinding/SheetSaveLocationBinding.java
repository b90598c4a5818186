/*
 * Declares the typed view holder for the sheet_save_location layout. It keeps one button, five
 * edit texts and two image views that a subclass constructor passes in, and one bindable
 * LocationInfo whose setter the subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sheet_save_location, either with the caller's
 * parent and attach flag or with no parent and no attach. The bind overloads wrap a view already
 * inflated from that layout, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.LocationInfo;

public abstract class SheetSaveLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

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
  public final ImageView imgBuilding;

  /**
   * Assigned through the subclass's setLocationInfo and read back by getLocationInfo; it is null
   * until a value is set.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register;
   * the eight views arrive already resolved from the inflated layout.
   */
  protected SheetSaveLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etApartmentNo, EditText etBuildingLockCode, EditText etBuildingNo,
      EditText etFloorNo, EditText etGuardMob, ImageView imgApartment, ImageView imgBuilding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etApartmentNo = etApartmentNo;
    this.etBuildingLockCode = etBuildingLockCode;
    this.etBuildingNo = etBuildingNo;
    this.etFloorNo = etFloorNo;
    this.etGuardMob = etGuardMob;
    this.imgApartment = imgApartment;
    this.imgBuilding = imgBuilding;
  }

  /**
   * Implementations receive a nullable LocationInfo, so the views bound to it have to cope with it
   * being absent.
   */
  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  /**
   * Passing attachToRoot true adds the inflated sheet to root, which is also used to resolve its
   * layout parameters.
   */
  @NonNull
  public static SheetSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetSaveLocationBinding>inflateInternal(inflater, R.layout.sheet_save_location, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSaveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetSaveLocationBinding>inflateInternal(inflater, R.layout.sheet_save_location, null, false, component);
  }

  /**
   * Expects view to be the root of a sheet_save_location layout; the cast relies on bind returning
   * this layout's binding type.
   */
  public static SheetSaveLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSaveLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetSaveLocationBinding)bind(component, view, R.layout.sheet_save_location);
  }
}
