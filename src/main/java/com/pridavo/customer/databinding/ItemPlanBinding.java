/*
 * Base binding for the item_plan card layout. It exposes the Select button and holds two bindable
 * variables, a PlanItemVM and a GenericClickListener, whose setters are left to a concrete
 * subclass. The static factories inflate R.layout.item_plan or bind an existing view from it.
 * Overloads without a component forward to the component-taking ones with DataBindingUtil's
 * default component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.plan.PlanItemVM;
import com.pridavo.customer.helperinterface.GenericClickListener;

/**
 * Base binding for item_plan: one plan card whose Select button reports to the listener.
 */
public abstract class ItemPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @Bindable
  protected PlanItemVM mPlanItemVM;

  /**
   * ItemPlanBindingImpl reads this each time btnSelect is clicked, so a listener set after binding
   * still takes effect. While it is null, clicks do nothing.
   */
  @Bindable
  protected GenericClickListener mListener;

  /**
   * Takes the button located by the subclass, and it stays the same widget for the binding's
   * lifetime.
   */
  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
  }

  public abstract void setPlanItemVM(@Nullable PlanItemVM planItemVM);

  @Nullable
  public PlanItemVM getPlanItemVM() {
    return mPlanItemVM;
  }

  public abstract void setListener(@Nullable GenericClickListener listener);

  @Nullable
  public GenericClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached card that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
  }

  public static ItemPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_plan, since the result is cast to this type.
    return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
  }
}
