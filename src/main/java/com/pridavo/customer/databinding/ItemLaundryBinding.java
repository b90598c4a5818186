/*
 * Declares the views of the laundry item layout: two image views, a price-list container and four
 * text views. It also holds bindable Laundry and LaundryItemVM variables and static factories that
 * inflate R.layout.item_laundry or bind an existing view. The setters are abstract, so a subclass
 * implements them and passes the found views in through the constructor.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.laundry.LaundryItemVM;
import com.pridavo.customer.model.response.Laundry;

public abstract class ItemLaundryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final ImageView ivLaundry;

  @NonNull
  public final LinearLayout llPriceList;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPriceList;

  @NonNull
  public final TextView txtTimings;

  /**
   * getLaundry exposes this field; it is written by the setLaundry implementation in a subclass.
   */
  @Bindable
  protected Laundry mLaundry;

  @Bindable
  protected LaundryItemVM mLaundryItemVM;

  /**
   * All seven views arrive already found, so the fields are final. A subclass must pass them in
   * exactly this order: several share the TextView type, and a swap would still compile.
   */
  protected ItemLaundryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckmark, ImageView ivLaundry, LinearLayout llPriceList, TextView txtDistance,
      TextView txtName, TextView txtPriceList, TextView txtTimings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckmark = imgCheckmark;
    this.ivLaundry = ivLaundry;
    this.llPriceList = llPriceList;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtPriceList = txtPriceList;
    this.txtTimings = txtTimings;
  }

  public abstract void setLaundry(@Nullable Laundry laundry);

  @Nullable
  public Laundry getLaundry() {
    return mLaundry;
  }

  public abstract void setLaundryItemVM(@Nullable LaundryItemVM laundryItemVM);

  @Nullable
  public LaundryItemVM getLaundryItemVM() {
    return mLaundryItemVM;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, so both end in
   * inflateInternal with R.layout.item_laundry.
   */
  @NonNull
  public static ItemLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLaundryBinding>inflateInternal(inflater, R.layout.item_laundry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLaundryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemLaundryBinding>inflateInternal(inflater, R.layout.item_laundry, null, false, component);
  }

  public static ItemLaundryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaundryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view using the item_laundry layout id and casts the result to this
    // type.
    return (ItemLaundryBinding)bind(component, view, R.layout.item_laundry);
  }
}
