/*
 * Gives typed access to a card-brand selection sheet: three views as public fields, plus static
 * factories that inflate the sheet_select_card_brand layout or bind a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing
 * either the caller's component or the default one from DataBindingUtil.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Subclassed by SheetSelectCardBrandBindingImpl, which supplies the views through the protected
 * constructor.
 */
public abstract class SheetSelectCardBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMasterCard;

  @NonNull
  public final LinearLayout llVisaCard;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views once in final fields, in the order master card, visa card, title; the local
   * field count goes to the parent.
   */
  protected SheetSelectCardBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMasterCard, LinearLayout llVisaCard, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMasterCard = llMasterCard;
    this.llVisaCard = llVisaCard;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SheetSelectCardBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_select_card_brand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetSelectCardBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetSelectCardBrandBinding>inflateInternal(inflater, R.layout.sheet_select_card_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as if root were null and attachToRoot false.
   */
  @NonNull
  public static SheetSelectCardBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_select_card_brand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetSelectCardBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetSelectCardBrandBinding>inflateInternal(inflater, R.layout.sheet_select_card_brand, null, false, component);
  }

  /**
   * The view must come from the sheet_select_card_brand layout; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static SheetSelectCardBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetSelectCardBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetSelectCardBrandBinding)bind(component, view, R.layout.sheet_select_card_brand);
  }
}
