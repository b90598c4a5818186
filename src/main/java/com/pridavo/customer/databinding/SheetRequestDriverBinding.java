/*
 * Declares the typed view holder for the sheet_request_driver layout. It keeps seven view
 * references that a subclass constructor passes in, two bindable variables (a PromoCode and a
 * RequestDriverViewModel) whose setters the subclass implements, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.sheet_request_driver,
 * either with the caller's parent and attach flag or with no parent and no attach. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel;
import com.pridavo.customer.model.response.PromoCode;

public abstract class SheetRequestDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoDetail;

  @NonNull
  public final TextView txtMsg;

  /**
   * Assigned by the subclass's setPromoCode and read back by getPromoCode; it is null until a
   * value is set.
   */
  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected RequestDriverViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register;
   * the views arrive already resolved from the inflated layout.
   */
  protected SheetRequestDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, EditText etPromocode, EditText etReferralCode,
      TextView tvPromoCode, TextView tvPromoDetail, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPromocode = etPromocode;
    this.etReferralCode = etReferralCode;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDetail = tvPromoDetail;
    this.txtMsg = txtMsg;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and clears the promo code texts.
   */
  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  public abstract void setViewmodel(@Nullable RequestDriverViewModel viewmodel);

  @Nullable
  public RequestDriverViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passing attachToRoot true adds the inflated sheet to root; with a null root the layout
   * parameters from the layout's top element cannot be resolved against a parent.
   */
  @NonNull
  public static SheetRequestDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetRequestDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetRequestDriverBinding>inflateInternal(inflater, R.layout.sheet_request_driver, root, attachToRoot, component);
  }

  @NonNull
  public static SheetRequestDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetRequestDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetRequestDriverBinding>inflateInternal(inflater, R.layout.sheet_request_driver, null, false, component);
  }

  /**
   * Expects view to be the root of a sheet_request_driver layout; the cast relies on bind
   * returning this layout's binding type.
   */
  public static SheetRequestDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetRequestDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetRequestDriverBinding)bind(component, view, R.layout.sheet_request_driver);
  }
}
