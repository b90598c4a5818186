/*
 * Exposes the bonus amount TextView and the view-balance TextView of the
 * dialog_celebrate_join_bonus layout as final fields of a typed binding. An instance comes from
 * inflate, which inflates the layout and can attach it under a parent, or from bind, which wraps a
 * view already inflated. The overloads that take no component use the default one from
 * DataBindingUtil. The protected constructor receives the views that the concrete subclass has
 * looked up.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the views of the joining bonus celebration (dialog_celebrate_join_bonus). It declares no
 * variables; CelebrateJoinBonusDialog fills the amount and handles "view balance".
 */
public abstract class DialogCelebrateJoinBonusBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBonusAmt;

    @NonNull
    public final TextView tvViewBalance;

    /**
     * Each view reference is assigned once here and never changes. The Impl subclass passes 0 for
     * _localFieldCount, so no observable fields are watched.
     */
    protected DialogCelebrateJoinBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBonusAmt,
            TextView tvViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBonusAmt = tvBonusAmt;
        this.tvViewBalance = tvViewBalance;
    }

    @NonNull
    public static DialogCelebrateJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCelebrateJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCelebrateJoinBonusBinding>inflateInternal(inflater, R.layout.dialog_celebrate_join_bonus, root, attachToRoot, component);
    }

    /**
     * Same as inflate with a null parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static DialogCelebrateJoinBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCelebrateJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCelebrateJoinBonusBinding>inflateInternal(inflater, R.layout.dialog_celebrate_join_bonus, null, false, component);
    }

    /**
     * Passes the default component to the deprecated overload, which casts the result to this
     * binding type.
     */
    public static DialogCelebrateJoinBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_celebrate_join_bonus hierarchy.
     */
    @Deprecated
    public static DialogCelebrateJoinBonusBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCelebrateJoinBonusBinding) bind(component, view, R.layout.dialog_celebrate_join_bonus);
    }
}
