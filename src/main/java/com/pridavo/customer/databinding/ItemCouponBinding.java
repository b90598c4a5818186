/*
 * Base binding for the item_coupon row layout. It keeps final references to six views of that
 * layout and holds two bindable variables, a Coupon and a CouponItemVM, whose setters a concrete
 * subclass provides. Callers get an instance from the static factories, which either inflate
 * R.layout.item_coupon or attach to a view already inflated from it. Each overload without a
 * component argument forwards to its component-taking twin with DataBindingUtil's default
 * component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.coupon.CouponItemVM;
import com.pridavo.customer.model.response.Coupon;

/**
 * Holds the views of one coupon row and the Coupon with its CouponItemVM. The subclass sets the
 * background and the three amount texts.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetAmt;

  @NonNull
  public final TextView tvPayAmt;

  @NonNull
  public final TextView tvRedeem;

  @Bindable
  protected CouponItemVM mCouponItemVM;

  @Bindable
  protected Coupon mCoupon;

  /**
   * The subclass passes the views it located in the inflated hierarchy. They are assigned once
   * here and never replaced, so each view field refers to the same widget for the binding's
   * lifetime.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline guideline8
      , ImageView iv
      , TextView tv1
      , TextView tvGetAmt
      , TextView tvPayAmt
      , TextView tvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline8 = guideline8;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvGetAmt = tvGetAmt;
    this.tvPayAmt = tvPayAmt;
    this.tvRedeem = tvRedeem;
  }

  public abstract void setCouponItemVM(@Nullable CouponItemVM couponItemVM);

  @Nullable
  public CouponItemVM getCouponItemVM() {
    return mCouponItemVM;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is inflated without parent layout
    // params and the caller must add the root view itself.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_coupon, and the layout id tells the
    // lookup which binding to create.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
