/*
 * Declares the typed handle for the activity_intro layout: the Next button, a page indicator and
 * the intro pager as fields, plus the intro view model variable with a getter and an abstract
 * setter. The view fields are set once in the constructor. The static inflate and bind methods
 * pass activity_intro to ViewDataBinding and cast the result to this type.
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
import com.pridavo.customer.customviews.CustomShapePagerIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;
import com.pridavo.customer.view.intro.IntroViewModel;

/**
 * Base binding for activity_intro: the intro pager, its page indicator and the Next button.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  /**
   * A LoopingViewPager, whose indicatorCount gives the number of real pages without looping
   * copies. Its setOnIndicatorProgress reports the item being left and the swipe fraction, which
   * fits what a page indicator needs.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * getViewmodel returns this field as is. setViewmodel is abstract, so how a new value reaches
   * the views depends on the subclass.
   */
  @Bindable
  protected IntroViewModel mViewmodel;

  /**
   * All three view fields are assigned here and never reassigned.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CustomShapePagerIndicator indicator, LoopingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable IntroViewModel viewmodel);

  @Nullable
  public IntroViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_intro and casts it to this
    // type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
