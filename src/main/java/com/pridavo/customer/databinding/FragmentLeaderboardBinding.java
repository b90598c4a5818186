/*
 * Holds typed references to three text views of the fragment_leaderboard layout and a bindable
 * LeaderBoardViewModel, plus static methods that inflate that layout or bind an existing view to
 * it. FragmentLeaderboardBindingImpl passes the views to the constructor and implements
 * setViewmodel, and instances come only from inflate or bind.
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

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.leaderboard.LeaderBoardViewModel;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvShare;

  /**
   * Null until setViewmodel stores a value; the getter below returns it as is.
   */
  @Bindable
  protected LeaderBoardViewModel mViewmodel;

  /**
   * Views are matched by position: FragmentLeaderboardBindingImpl passes its mapped slots 2, 3 and
   * 1 for tvCopy, tvReferralCode and tvShare, so reordering parameters here would misassign the
   * text views without any compile error.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvReferralCode, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvReferralCode = tvReferralCode;
    this.tvShare = tvShare;
  }

  /**
   * FragmentLeaderboardBindingImpl implements this by storing the reference and nothing more.
   */
  public abstract void setViewmodel(@Nullable LeaderBoardViewModel viewmodel);

  @Nullable
  public LeaderBoardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_leaderboard via ViewDataBinding.inflateInternal; root is attached to only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view comes back detached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_leaderboard mapping to a subclass of this type.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
