/*
 * Declares the typed binding for the fragment_card_form_new layout. It holds final references to
 * the card form's views, including the radio group and brand buttons, and three bindable
 * variables: brand, amount and a CardFormViewModel. Subclasses supply the setters, while the
 * static inflate and bind methods build or attach an instance for that layout, using the default
 * binding component when none is given.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.card.CardFormViewModel;

/**
 * The subclass that implements the abstract setters is expected to keep these fields and the views
 * in sync.
 */
public abstract class FragmentCardFormNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCVV;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RadioButton rbMada;

  @NonNull
  public final RadioButton rbMaster;

  @NonNull
  public final RadioButton rbVisa;

  @NonNull
  public final RadioGroup rgCards;

  /**
   * Protected and only read by the getters here; each concrete setter assigns them before
   * scheduling a rebind.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mAmount;

  @Bindable
  protected CardFormViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored exactly as passed, so the caller must hand them over in this
   * order.
   */
  protected FragmentCardFormNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCVV, EditText etCardNumber, EditText etMonth, EditText etName,
      EditText etYear, ImageView imgBack, ImageView ivCard, LinearLayout llBack,
      RelativeLayout llHeader, RadioButton rbMada, RadioButton rbMaster, RadioButton rbVisa,
      RadioGroup rgCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etMonth = etMonth;
    this.etName = etName;
    this.etYear = etYear;
    this.imgBack = imgBack;
    this.ivCard = ivCard;
    this.llBack = llBack;
    this.llHeader = llHeader;
    this.rbMada = rbMada;
    this.rbMaster = rbMaster;
    this.rbVisa = rbVisa;
    this.rgCards = rgCards;
  }

  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setAmount(@Nullable String Amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setViewmodel(@Nullable CardFormViewModel Viewmodel);

  @Nullable
  public CardFormViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCardFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root; false only uses root, if
    // given, for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_card_form_new; the component, if non-null,
    // supplies custom binding adapters.
    return ViewDataBinding.<FragmentCardFormNewBinding>inflateInternal(inflater, R.layout.fragment_card_form_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardFormNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentCardFormNewBinding>inflateInternal(inflater, R.layout.fragment_card_form_new, null, false, component);
  }

  @NonNull
  public static FragmentCardFormNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of
    // fragment_card_form_new.
    return (FragmentCardFormNewBinding)bind(component, view, R.layout.fragment_card_form_new);
  }
}
