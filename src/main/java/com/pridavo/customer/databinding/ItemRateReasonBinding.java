/*
 * Declares the data-binding base for the item_rate_reason layout. It holds one bindable int
 * position and exposes the row's LinearLayout and its reason TextView. The factory overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to their siblings.
 * Those siblings hand the layout id to ViewDataBinding to inflate or bind.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRateReasonBinding extends ViewDataBinding {

    /**
     * Because mPosition is a primitive int, it reads 0 until setPosition stores a value.
     */
    @Bindable
    protected int mPosition;
    @NonNull
    public final android.widget.LinearLayout llReason;
    @NonNull
    public final android.widget.TextView tvReason;
    public int getPosition() {
        return mPosition;
    }
    public abstract void setPosition(int position);

    /**
     * Takes views already located by the caller. localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected ItemRateReasonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout llReason
        , @NonNull android.widget.TextView tvReason
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llReason = llReason;
        this.tvReason = tvReason;
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemRateReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemRateReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemRateReasonBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemRateReasonBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_rate_reason, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemRateReasonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemRateReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is detached and has no parent's layout params.
        return (com.pridavo.customer.databinding.ItemRateReasonBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemRateReasonBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_rate_reason, null, false, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemRateReasonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemRateReasonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemRateReasonBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.item_rate_reason);
    }
}
