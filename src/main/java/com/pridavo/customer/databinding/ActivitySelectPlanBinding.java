/*
 * Declares the binding type for activity_select_plan. It holds the back button and plan list
 * references passed in by the subclass, and a bindable plan view model with an abstract setter.
 * Static inflate and bind methods create or attach the binding for this layout.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.plan.SelectPlanViewModel;

/**
 * Base binding for activity_select_plan: the plan list and the back button.
 */
public abstract class ActivitySelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvPlans;

  @Bindable
  protected SelectPlanViewModel mViewmodel;

  /**
   * Parameters come in alphabetical order, back button then list, while the subclass fills slot 1
   * for the button and slot 2 for the list.
   */
  protected ActivitySelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvPlans = rvPlans;
  }

  public abstract void setViewmodel(@Nullable SelectPlanViewModel viewmodel);

  @Nullable
  public SelectPlanViewModel getViewmodel() {
    // Null until a model is set.
    return mViewmodel;
  }

  @NonNull
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPlanBinding>inflateInternal(inflater, R.layout.activity_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivitySelectPlanBinding>inflateInternal(inflater, R.layout.activity_select_plan, null, false, component);
  }

  public static ActivitySelectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_select_plan layout; the cast gives
    // this type.
    return (ActivitySelectPlanBinding)bind(component, view, R.layout.activity_select_plan);
  }
}
