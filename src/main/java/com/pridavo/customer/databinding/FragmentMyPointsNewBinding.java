/*
 * Typed handle for the fragment_my_points_new layout. It exposes fifteen views as public final
 * fields, among them a TabLayout, a ViewPager, the amount and promo code inputs and the
 * auto-payment switch. A MyPointsNewViewModel and a PromoCode are held in bindable protected
 * fields set through abstract setters, and the getters return them unchanged. The static inflate
 * and bind methods pass this layout to ViewDataBinding, with the default binding component unless
 * one is supplied.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavo.customer.R;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyPointsNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout llTabsPager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Switch switchAutoPayment;

  /**
   * Nothing in this class links tabs to viewPagerPoints; any pairing must be done by code that
   * holds the binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBalanceSr;

  @NonNull
  public final TextView tvLabelBal;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTerms;

  /**
   * v1 and v2 are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ViewPager viewPagerPoints;

  /**
   * The view model type is MyPointsNewViewModel, so this binding cannot take the MyPointsViewModel
   * used by fragment_my_points.
   */
  @Bindable
  protected MyPointsNewViewModel mViewmodel;

  /**
   * Same PromoCode type as the other points layout, so the same instance can be shared between the
   * two.
   */
  @Bindable
  protected PromoCode mPromoCode;

  /**
   * The subclass must pass the views in exactly this parameter order; each one is assigned to the
   * field of the same name.
   */
  protected FragmentMyPointsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, EditText etAmount, EditText etPromocode, LinearLayout llTabsPager,
      RelativeLayout rl, Switch switchAutoPayment, TabLayout tabs, TextView tvBalanceSr,
      TextView tvLabelBal, TextView tvLabelPoints, TextView tvPoints, TextView tvTerms, View v1,
      View v2, ViewPager viewPagerPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.etAmount = etAmount;
    this.etPromocode = etPromocode;
    this.llTabsPager = llTabsPager;
    this.rl = rl;
    this.switchAutoPayment = switchAutoPayment;
    this.tabs = tabs;
    this.tvBalanceSr = tvBalanceSr;
    this.tvLabelBal = tvLabelBal;
    this.tvLabelPoints = tvLabelPoints;
    this.tvPoints = tvPoints;
    this.tvTerms = tvTerms;
    this.v1 = v1;
    this.v2 = v2;
    this.viewPagerPoints = viewPagerPoints;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable MyPointsNewViewModel viewmodel);

  @Nullable
  public MyPointsNewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract for the same reason; the value may be null.
   */
  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static FragmentMyPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPointsNewBinding>inflateInternal(inflater, R.layout.fragment_my_points_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentMyPointsNewBinding>inflateInternal(inflater, R.layout.fragment_my_points_new, null, false, component);
  }

  public static FragmentMyPointsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPointsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_points_new, or the cast to this type fails.
    return (FragmentMyPointsNewBinding)bind(component, view, R.layout.fragment_my_points_new);
  }
}
