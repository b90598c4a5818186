/*
 * Declares the binding for sheet_payment: twenty-two public view fields, filled once by the
 * constructor, and four @Bindable variables for the saved-card adapter, the gift flag, the
 * PaymentViewModel and the Order. Each variable has a getter that reads its protected field and an
 * abstract setter the subclass implements. Callers get an instance from an inflate or bind
 * factory, which uses DataBindingUtil's default component unless one is passed, and then set the
 * variables.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.savedcard.AdapterSavedCard;
import com.pridavo.customer.bottomsheet.payment.PaymentViewModel;
import com.pridavo.customer.model.response.Order;

/**
 * Holds the views of the payment sheet (wallet, points, saved cards, card form and pay button) and
 * its four variables. The subclass binds the PaymentViewModel LiveData and the option clicks.
 */
public abstract class SheetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cardPoints;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final CheckBox checkSaveCard;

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
  public final ImageView imgMada;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPointCheck;

  @NonNull
  public final ImageView ivWalletCheck;

  @NonNull
  public final LinearLayout llPaymentMethodContainer;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final RadioButton rbMaster;

  @NonNull
  public final RadioButton rbVisa;

  @NonNull
  public final RecyclerView recyclerSavedCards;

  @NonNull
  public final RadioGroup rgCreditCard;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected AdapterSavedCard mAdapterSavedCard;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, which it is until
   * setShouldHideGifts is called.
   */
  @Bindable
  protected Boolean mShouldHideGifts;

  @Bindable
  protected PaymentViewModel mViewmodel;

  @Bindable
  protected Order mOrder;

  /**
   * The view parameters must come in the same order as the subclass passes them. Several share a
   * type (five EditTexts, four ImageViews), so a swapped pair would still compile and bind the
   * wrong view.
   */
  protected SheetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnPay
      , CardView cardPoints
      , CardView cardWallet
      , CheckBox checkSaveCard
      , EditText etCVV
      , EditText etCardNumber
      , EditText etMonth
      , EditText etName
      , EditText etYear
      , ImageView imgMada
      , ImageView ivCard
      , ImageView ivPointCheck
      , ImageView ivWalletCheck
      , LinearLayout llPaymentMethodContainer
      , LinearLayout llPaymentMethods
      , RadioButton rbMaster
      , RadioButton rbVisa
      , RecyclerView recyclerSavedCards
      , RadioGroup rgCreditCard
      , NestedScrollView scroll
      , TextView tvPoints
      , TextView tvTotal) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardPoints = cardPoints;
    this.cardWallet = cardWallet;
    this.checkSaveCard = checkSaveCard;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etMonth = etMonth;
    this.etName = etName;
    this.etYear = etYear;
    this.imgMada = imgMada;
    this.ivCard = ivCard;
    this.ivPointCheck = ivPointCheck;
    this.ivWalletCheck = ivWalletCheck;
    this.llPaymentMethodContainer = llPaymentMethodContainer;
    this.llPaymentMethods = llPaymentMethods;
    this.rbMaster = rbMaster;
    this.rbVisa = rbVisa;
    this.recyclerSavedCards = recyclerSavedCards;
    this.rgCreditCard = rgCreditCard;
    this.scroll = scroll;
    this.tvPoints = tvPoints;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract: the subclass decides how storing the adapter affects the bindings, and the getter
   * only reads mAdapterSavedCard.
   */
  public abstract void setAdapterSavedCard(@Nullable AdapterSavedCard adapterSavedCard);

  @Nullable
  public AdapterSavedCard getAdapterSavedCard() {
    return mAdapterSavedCard;
  }

  public abstract void setShouldHideGifts(@Nullable Boolean shouldHideGifts);

  @Nullable
  public Boolean getShouldHideGifts() {
    return mShouldHideGifts;
  }

  public abstract void setViewmodel(@Nullable PaymentViewModel viewmodel);

  @Nullable
  public PaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * mOrder is null until setOrder is called; getOrder returns it as stored.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPaymentBinding>inflateInternal(inflater, R.layout.sheet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so parent layout params are not
    // applied and the caller adds the root itself.
    return ViewDataBinding.<SheetPaymentBinding>inflateInternal(inflater, R.layout.sheet_payment, null, false, component);
  }

  public static SheetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from sheet_payment and casts the base result to this type.
    return (SheetPaymentBinding)bind(component, view, R.layout.sheet_payment);
  }
}
