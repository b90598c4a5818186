/*
 * Declares the typed holder for the fragment_change_language layout: the back arrow image and back
 * row found at inflation, and one bindable ChangeLanguageViewModel. Its static inflate and bind
 * entry points delegate to ViewDataBinding, and setViewmodel is left to a concrete subclass.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel;

public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewmodel can store it. getViewmodel returns whatever was last
   * stored, which is null before the first set.
   */
  @Bindable
  protected ChangeLanguageViewModel mViewmodel;

  public final ImageView imgBack;

  public final LinearLayout llBack;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Both views arrive already
   * cast from its bindings array.
   */
  protected FragmentChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
  }

  public abstract void setViewmodel(@Nullable ChangeLanguageViewModel viewmodel);

  public ChangeLanguageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, which is the
    // concrete subclass.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChangeLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_change_language. The layout id is passed so
    // the matching binding class is built.
    return (FragmentChangeLanguageBinding)bind(component, view, R.layout.fragment_change_language);
  }
}
