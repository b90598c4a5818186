/*
 * Holds typed references to the views of the fragment_my_points_wallet layout and two bindable
 * variables, a MyPointsWalletViewModel and a PromoCode. Storing new values and rebinding is left
 * to a subclass through the abstract setters. Every static inflate and bind method ends in
 * ViewDataBinding with that layout id, so an instance comes either from inflating the layout or
 * from attaching to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pridavo.customer.R;
import com.pridavo.customer.customviews.CustomShapePagerIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;
import com.pridavo.customer.model.response.PromoCode;
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletViewModel;

/**
 * Every view field is final and set once in the constructor, so each reference stays tied to the
 * same view for the binding's whole life.
 */
public abstract class FragmentMyPointsWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llPointHistory;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRedeemPackages;

  @NonNull
  public final LinearLayout llTabsPager;

  @NonNull
  public final RecyclerView rVPointHistory;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvRedeemPacakges;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Switch switchAutoPayment;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBalanceSr;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvLabelBal;

  @NonNull
  public final TextView tvLabelCashback;

  @NonNull
  public final TextView tvLabelLoyaltyBalance;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final TextView tvLabelRefund;

  @NonNull
  public final TextView tvLoyaltyBalance;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvNoPackages;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Written only by subclass setters. The getters below return them as stored, null until set.
   */
  @Bindable
  protected MyPointsWalletViewModel mViewmodel;

  @Bindable
  protected PromoCode mPromoCode;

  protected FragmentMyPointsWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etPromocode, CustomShapePagerIndicator indicator,
      ImageView ivProgress, LinearLayout llPointHistory, LinearLayout llProgress,
      LinearLayout llRedeemPackages, LinearLayout llTabsPager, RecyclerView rVPointHistory,
      RelativeLayout rl, RecyclerView rvRedeemPacakges, NestedScrollView scroll,
      Switch switchAutoPayment, TabLayout tabs, TextView tvBalanceSr, TextView tvCashback,
      TextView tvLabelBal, TextView tvLabelCashback, TextView tvLabelLoyaltyBalance,
      TextView tvLabelPoints, TextView tvLabelRefund, TextView tvLoyaltyBalance,
      TextView tvNoHistory, TextView tvNoPackages, TextView tvPoints, TextView tvPointsValue,
      TextView tvRefund, TextView tvTerms, View v1, View v2, LoopingViewPager viewpager) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks. Each
    // view argument is stored unchanged in the field of the same name, so callers must pass them
    // in the declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etPromocode = etPromocode;
    this.indicator = indicator;
    this.ivProgress = ivProgress;
    this.llPointHistory = llPointHistory;
    this.llProgress = llProgress;
    this.llRedeemPackages = llRedeemPackages;
    this.llTabsPager = llTabsPager;
    this.rVPointHistory = rVPointHistory;
    this.rl = rl;
    this.rvRedeemPacakges = rvRedeemPacakges;
    this.scroll = scroll;
    this.switchAutoPayment = switchAutoPayment;
    this.tabs = tabs;
    this.tvBalanceSr = tvBalanceSr;
    this.tvCashback = tvCashback;
    this.tvLabelBal = tvLabelBal;
    this.tvLabelCashback = tvLabelCashback;
    this.tvLabelLoyaltyBalance = tvLabelLoyaltyBalance;
    this.tvLabelPoints = tvLabelPoints;
    this.tvLabelRefund = tvLabelRefund;
    this.tvLoyaltyBalance = tvLoyaltyBalance;
    this.tvNoHistory = tvNoHistory;
    this.tvNoPackages = tvNoPackages;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvRefund = tvRefund;
    this.tvTerms = tvTerms;
    this.v1 = v1;
    this.v2 = v2;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so each implementation decides how a new view model is stored and how the views are
   * refreshed from it.
   */
  public abstract void setViewmodel(@Nullable MyPointsWalletViewModel viewmodel);

  @Nullable
  public MyPointsWalletViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static FragmentMyPointsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root view is added to the given parent; otherwise the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wallet layout and returns its binding. The type argument relies
    // on that layout id, so passing another id would break the result's type.
    return ViewDataBinding.<FragmentMyPointsWalletBinding>inflateInternal(inflater, R.layout.fragment_my_points_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPointsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentMyPointsWalletBinding>inflateInternal(inflater, R.layout.fragment_my_points_wallet, null, false, component);
  }

  public static FragmentMyPointsWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPointsWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_points_wallet. The layout id is
    // passed so the binding for that layout is chosen.
    return (FragmentMyPointsWalletBinding)bind(component, view, R.layout.fragment_my_points_wallet);
  }
}
