/*
 * Holds typed references to the views of the fragment_schedule_car_order layout that code works
 * with (an EditText, a CardView, two HorizontalScrollViews, two RadioGroups, several ImageViews
 * including the back icon, two TextViews and the back and question rows) plus the
 * ScheduleCarOrderViewModel the layout is bound to. The static factories inflate or bind that
 * layout through ViewDataBinding, which builds the concrete subclass. That subclass locates the
 * views, passes them to the constructor and implements setViewmodel.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel;

public abstract class FragmentScheduleCarOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final CardView card;

  /**
   * Typed as EditText so code can read or change the entered text directly.
   */
  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final HorizontalScrollView hsPickup;

  @NonNull
  public final HorizontalScrollView hsPickupSlots;

  @NonNull
  public final ImageView imgBack;

  /**
   * Six ImageViews share a type: imgBack, imgMap, ivCarBack, ivCarFront, ivCarSide and ivLandmark.
   */
  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView ivCarBack;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarSide;

  @NonNull
  public final ImageView ivLandmark;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * A RadioGroup keeps at most one child checked, so code can read the single chosen option from
   * rgPickup or rgPickupSlots.
   */
  @NonNull
  public final RadioGroup rgPickup;

  @NonNull
  public final RadioGroup rgPickupSlots;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvSelectLoc;

  /**
   * Null until the subclass's setViewmodel stores a model; getViewmodel returns it unchanged.
   */
  @Bindable
  protected ScheduleCarOrderViewModel mViewmodel;

  /**
   * The subclass must pass views in exactly this order: the two HorizontalScrollViews, the six
   * ImageViews, the two LinearLayouts, the two RadioGroups and the two TextViews share types, so a
   * swapped argument would still compile and silently wire the wrong view.
   */
  protected FragmentScheduleCarOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout abc, CardView card, EditText etCarModel,
      HorizontalScrollView hsPickup, HorizontalScrollView hsPickupSlots, ImageView imgBack,
      ImageView imgMap, ImageView ivCarBack, ImageView ivCarFront, ImageView ivCarSide,
      ImageView ivLandmark, LinearLayout llBack, LinearLayout llQuestion, RadioGroup rgPickup,
      RadioGroup rgPickupSlots, TextView tvLocTitle, TextView tvSelectLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
    this.card = card;
    this.etCarModel = etCarModel;
    this.hsPickup = hsPickup;
    this.hsPickupSlots = hsPickupSlots;
    this.imgBack = imgBack;
    this.imgMap = imgMap;
    this.ivCarBack = ivCarBack;
    this.ivCarFront = ivCarFront;
    this.ivCarSide = ivCarSide;
    this.ivLandmark = ivLandmark;
    this.llBack = llBack;
    this.llQuestion = llQuestion;
    this.rgPickup = rgPickup;
    this.rgPickupSlots = rgPickupSlots;
    this.tvLocTitle = tvLocTitle;
    this.tvSelectLoc = tvSelectLoc;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ScheduleCarOrderViewModel viewmodel);

  @Nullable
  public ScheduleCarOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new tree joins root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentScheduleCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleCarOrderBinding>inflateInternal(inflater, R.layout.fragment_schedule_car_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentScheduleCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleCarOrderBinding>inflateInternal(inflater, R.layout.fragment_schedule_car_order, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_schedule_car_order view rather than inflating a new one;
   * the deprecated overload below casts the result to this type.
   */
  @NonNull
  public static FragmentScheduleCarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleCarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleCarOrderBinding)bind(component, view, R.layout.fragment_schedule_car_order);
  }
}
