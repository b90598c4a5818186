/*
 * Gives typed access to the views of the activity_choose_package layout (two buttons, a bottom
 * ConstraintLayout and a ViewPager) and holds two PackageViewModel variables. It creates instances
 * either by inflating that layout or by binding a view already built from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that takes one, and that overload passes R.layout.activity_choose_package to
 * ViewDataBinding. Setting the variables is left to a subclass, and the getters here only read the
 * protected fields the subclass writes.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridavo.customer.R;
import com.pridavo.customer.view.choosepackage.PackageViewModel;

public abstract class ActivityChoosePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectPackage;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the model whose onSelectPackage and onSkip handlers the subclass calls when the buttons
   * are clicked; it is null until setViewmodel is called.
   */
  @Bindable
  protected PackageViewModel mViewmodel;

  /**
   * A second variable of the same type; getPlanList returns whatever setPlanList last stored, or
   * null if it was never called.
   */
  @Bindable
  protected PackageViewModel mPlanList;

  /**
   * The subclass finds the views first and passes them in, and they are stored once as final
   * fields, so callers reach them without looking them up.
   */
  protected ActivityChoosePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectPackage, Button btnSkip, ConstraintLayout clBottomActions, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPackage = btnSelectPackage;
    this.btnSkip = btnSkip;
    this.clBottomActions = clBottomActions;
    this.viewpager = viewpager;
  }

  public abstract void setViewmodel(@Nullable PackageViewModel viewmodel);

  @Nullable
  public PackageViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setPlanList(@Nullable PackageViewModel planList);

  @Nullable
  public PackageViewModel getPlanList() {
    return mPlanList;
  }

  @NonNull
  public static ActivityChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChoosePackageBinding>inflateInternal(inflater, R.layout.activity_choose_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // into a hierarchy.
    return ViewDataBinding.<ActivityChoosePackageBinding>inflateInternal(inflater, R.layout.activity_choose_package, null, false, component);
  }

  public static ActivityChoosePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_choose_package, because the result is cast to
    // this binding type.
    return (ActivityChoosePackageBinding)bind(component, view, R.layout.activity_choose_package);
  }
}
