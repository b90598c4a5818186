/*
 * Binds the activity_laundries layout, which holds a next button and a RecyclerView, to a
 * LaundriesViewModel. The constructor stores the views that the subclass has located. The static
 * inflate and bind overloads create a binding for that layout or attach one to an existing view.
 * The shorter overloads fill in DataBindingUtil's default component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.laundries.LaundriesViewModel;

public abstract class ActivityLaundriesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvLaundries;

  /**
   * Assigned by the subclass's setViewmodel and read when the next button is clicked. It is null
   * until a view model is set.
   */
  @Bindable
  protected LaundriesViewModel mViewmodel;

  protected ActivityLaundriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView rvLaundries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvLaundries = rvLaundries;
  }

  public abstract void setViewmodel(@Nullable LaundriesViewModel viewmodel);

  @Nullable
  public LaundriesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLaundriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaundriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view to the hierarchy itself.
    return ViewDataBinding.<ActivityLaundriesBinding>inflateInternal(inflater, R.layout.activity_laundries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaundriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaundriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the binding's root view starts detached.
    return ViewDataBinding.<ActivityLaundriesBinding>inflateInternal(inflater, R.layout.activity_laundries, null, false, component);
  }

  public static ActivityLaundriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaundriesBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts whatever binding the view's layout yields, so the view must come from
    // activity_laundries.
    return (ActivityLaundriesBinding)bind(component, view, R.layout.activity_laundries);
  }
}
