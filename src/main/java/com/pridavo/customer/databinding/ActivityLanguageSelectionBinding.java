/*
 * Binds the activity_language_selection layout to a LanguageViewModel. The constructor takes the
 * four views that the concrete subclass has already located and keeps them in final fields. The
 * static inflate and bind overloads create a binding for that layout or attach one to an existing
 * view. The shorter overloads fill in DataBindingUtil's default component and then delegate to the
 * overloads that take a component. The view model is held in mViewmodel, which getViewmodel
 * returns, and the subclass supplies setViewmodel.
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
import com.pridavo.customer.view.language.LanguageViewModel;

public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnArabic;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final View v4;

  @NonNull
  public final View vBottom;

  /**
   * Protected so the subclass can assign it in setViewmodel and read it when a button is clicked.
   * It stays null until a view model is set.
   */
  @Bindable
  protected LanguageViewModel mViewmodel;

  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnArabic, Button btnEnglish, View v4, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.v4 = v4;
    this.vBottom = vBottom;
  }

  public abstract void setViewmodel(@Nullable LanguageViewModel viewmodel);

  @Nullable
  public LanguageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to the hierarchy itself.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the binding's root view starts detached
    // and has no parent layout parameters.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_language_selection,
    // so the view must come from that layout.
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}
