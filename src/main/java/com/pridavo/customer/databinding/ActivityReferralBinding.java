/*
 * Declares the referral screen's three views (two RecyclerViews and the referral code TextView)
 * and its ReferralViewModel variable, with static inflate and bind factories for
 * R.layout.activity_referral.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.referral.ReferralViewModel;

public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView tvReferralCode;

  @Bindable
  protected ReferralViewModel mViewmodel;

  /**
   * The subclass passes the located views in this parameter order, together with its count of
   * observed fields.
   */
  protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContacts, RecyclerView rvLeaderBoard, TextView tvReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContacts = rvContacts;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvReferralCode = tvReferralCode;
  }

  /**
   * In ActivityReferralBindingImpl this only stores the viewmodel; it triggers no view update.
   */
  public abstract void setViewmodel(@Nullable ReferralViewModel viewmodel);

  @Nullable
  public ReferralViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the referral layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached hierarchy that the caller must add to a parent itself.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_referral.
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
