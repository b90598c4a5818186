/*
 * Gives typed access to the activity_help_2 layout's next button and holds a HelpViewModel
 * variable. Instances come from inflating that layout or from binding a view already built from
 * it. The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one, which pass the layout id to ViewDataBinding. The subclass writes
 * mViewmodel, and getViewmodel reads it back.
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
import com.pridavo.customer.view.helpvideo.HelpViewModel;

public abstract class ActivityHelp2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * The subclass reads this model's isEnglishLanguage() to choose between two help images.
   */
  @Bindable
  protected HelpViewModel mViewmodel;

  /**
   * The button is located by the subclass and kept as a final field for the lifetime of the
   * binding.
   */
  protected ActivityHelp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityHelp2Binding>inflateInternal(inflater, R.layout.activity_help_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityHelp2Binding>inflateInternal(inflater, R.layout.activity_help_2, null, false, component);
  }

  public static ActivityHelp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_help_2.
    return (ActivityHelp2Binding)bind(component, view, R.layout.activity_help_2);
  }
}
