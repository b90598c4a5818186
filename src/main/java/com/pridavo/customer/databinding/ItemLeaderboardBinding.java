/*
 * Declares the typed handle for the item_leaderboard row: three TextView references for
 * participant, rank and referral text, plus two bindable variables, a LeaderBoardItemVM and a
 * LeaderBoard, whose setters a subclass supplies. Instances come from inflate or bind, which all
 * pass through ViewDataBinding with the item_leaderboard layout id.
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
import com.pridavo.customer.adapter.leaderboard.LeaderBoardItemVM;
import com.pridavo.customer.model.response.LeaderBoard;

public abstract class ItemLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvParticipant;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvReferral;

    @Bindable
    protected LeaderBoardItemVM mReferralItemVM;

    @Bindable
    protected LeaderBoard mReferral;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * view arguments are stored unchanged in final fields.
     */
    protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvParticipant, TextView tvRank, TextView tvReferral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvParticipant = tvParticipant;
        this.tvRank = tvRank;
        this.tvReferral = tvReferral;
    }

    public abstract void setReferralItemVM(@Nullable LeaderBoardItemVM referralItemVM);

    @Nullable
    public LeaderBoardItemVM getReferralItemVM() {
        return mReferralItemVM;
    }

    public abstract void setReferral(@Nullable LeaderBoard referral);

    @Nullable
    public LeaderBoard getReferral() {
        return mReferral;
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component passes DataBindingUtil.getDefaultComponent(), so every
        // route ends in inflateInternal or bind with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLeaderboardBinding)ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the returned root is detached, and the caller adds it to a
        // parent.
        return (ItemLeaderboardBinding)ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaderboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_leaderboard layout for the cast to fit.
        return (ItemLeaderboardBinding)bind(bindingComponent, view, R.layout.item_leaderboard);
    }
}
