/*
 * Declares the binding type for the card payment form. It holds seven view fields set once in the
 * constructor and three bindable values, a brand string, an amount string and a CardFormViewModel,
 * whose setters are left abstract for a subclass. The static inflate and bind methods resolve
 * everything against R.layout.fragment_card_form.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.card.CardFormViewModel;

public abstract class FragmentCardFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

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
  public final ImageView ivCard;

  /**
   * Brand and amount are plain strings held for the layout, null until their setters store a
   * value.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mAmount;

  @Bindable
  protected CardFormViewModel mViewmodel;

  /**
   * Argument order must match the subclass call, because five parameters are EditText and a swap
   * would still compile while binding the wrong field.
   */
  protected FragmentCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, EditText etCVV, EditText etCardNumber, EditText etMonth, EditText etName,
      EditText etYear, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etMonth = etMonth;
    this.etName = etName;
    this.etYear = etYear;
    this.ivCard = ivCard;
  }

  /**
   * Abstract; getBrand returns mBrand as last stored.
   */
  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  /**
   * Abstract; getAmount returns mAmount as last stored.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setViewmodel(@Nullable CardFormViewModel viewmodel);

  @Nullable
  public CardFormViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with fragment_card_form; the parent-less
   * variant passes null and false.
   */
  @NonNull
  @Deprecated
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take no component.
   */
  @NonNull
  public static FragmentCardFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardFormBinding)bind(component, view, R.layout.fragment_card_form);
  }
}
