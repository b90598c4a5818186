/*
 * Declares the view fields and bindable variables of the schedule-order dialog layout, plus the
 * static entry points that build a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_schedule_order. Because this class is
 * abstract, what they return is an instance of a subclass. That subclass passes the views in
 * through the protected constructor and implements setViewmodel and setListener. The view model
 * and click listener live in protected fields that the getters return without side effects.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel;
import com.pridavo.customer.helperinterface.GenericClickListener;

public abstract class DialogScheduleOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so the subclass must supply a view for each one from
   * its bindings array, and nothing reassigns them afterwards.
   */
  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox chkBoxAddBag;

  @NonNull
  public final HorizontalScrollView hsDelivery;

  @NonNull
  public final HorizontalScrollView hsDeliverySlots;

  @NonNull
  public final HorizontalScrollView hsPickup;

  @NonNull
  public final HorizontalScrollView hsPickupSlots;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llPriceList;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RadioGroup rgDelivery;

  @NonNull
  public final RadioGroup rgDeliverySlots;

  @NonNull
  public final RadioGroup rgPickup;

  @NonNull
  public final RadioGroup rgPickupSlots;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final TextView tvTermsOfUse;

  @Bindable
  protected ScheduleOrderDialogViewModel mViewmodel;

  @Bindable
  protected GenericClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Several
   * parameters share a type (four HorizontalScrollView, four RadioGroup, five LinearLayout), so
   * swapped arguments would still compile and bind the wrong views.
   */
  protected DialogScheduleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout abc, CardView card, CheckBox chkBoxAddBag, HorizontalScrollView hsDelivery,
      HorizontalScrollView hsDeliverySlots, HorizontalScrollView hsPickup,
      HorizontalScrollView hsPickupSlots, ImageView imgBack, ImageView imgMap, ImageView ivEdit,
      LinearLayout llBack, LinearLayout llBag, LinearLayout llDeliveryDate,
      LinearLayout llPriceList, LinearLayout llProducts, RadioGroup rgDelivery,
      RadioGroup rgDeliverySlots, RadioGroup rgPickup, RadioGroup rgPickupSlots,
      RecyclerView rvProduct, TextView tvLocTitle, TextView tvProductTotal, TextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
    this.card = card;
    this.chkBoxAddBag = chkBoxAddBag;
    this.hsDelivery = hsDelivery;
    this.hsDeliverySlots = hsDeliverySlots;
    this.hsPickup = hsPickup;
    this.hsPickupSlots = hsPickupSlots;
    this.imgBack = imgBack;
    this.imgMap = imgMap;
    this.ivEdit = ivEdit;
    this.llBack = llBack;
    this.llBag = llBag;
    this.llDeliveryDate = llDeliveryDate;
    this.llPriceList = llPriceList;
    this.llProducts = llProducts;
    this.rgDelivery = rgDelivery;
    this.rgDeliverySlots = rgDeliverySlots;
    this.rgPickup = rgPickup;
    this.rgPickupSlots = rgPickupSlots;
    this.rvProduct = rvProduct;
    this.tvLocTitle = tvLocTitle;
    this.tvProductTotal = tvProductTotal;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  /**
   * Abstract so the implementation can mark its bindings dirty while storing the value; reading
   * through getViewmodel triggers nothing.
   */
  public abstract void setViewmodel(@Nullable ScheduleOrderDialogViewModel viewmodel);

  @Nullable
  public ScheduleOrderDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable GenericClickListener listener);

  @Nullable
  public GenericClickListener getListener() {
    return mListener;
  }

  /**
   * Passes the default component from DataBindingUtil, if one is set, to the four-argument
   * overload.
   */
  @NonNull
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is also added to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleOrderBinding>inflateInternal(inflater, R.layout.dialog_schedule_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleOrderBinding>inflateInternal(inflater, R.layout.dialog_schedule_order, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one; the cast in the
   * two-argument overload assumes the view came from dialog_schedule_order.
   */
  public static DialogScheduleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScheduleOrderBinding)bind(component, view, R.layout.dialog_schedule_order);
  }
}
