/*
 * Declares the data-binding base for the item_subscription_history layout. It holds one bindable
 * SubscriptionData and exposes four text views for the package amount, expiry, name and start. The
 * factories without a component argument delegate with DataBindingUtil.getDefaultComponent() to
 * overloads that pass the layout id to ViewDataBinding's inflateInternal or bind. setSubscription
 * is abstract, so a subclass decides which views change when a new subscription arrives.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.model.response.SubscriptionData;

public abstract class ItemSubscriptionHistoryBinding extends ViewDataBinding {

    /**
     * The field is protected so a subclass can assign it. getSubscription returns null until a
     * setter stores a value.
     */
    @Bindable
    protected SubscriptionData mSubscription;
    @NonNull
    public final android.widget.TextView tvPackageAmt;
    @NonNull
    public final android.widget.TextView tvPackageExpiry;
    @NonNull
    public final android.widget.TextView tvPackageName;
    @NonNull
    public final android.widget.TextView tvPackageStart;
    public SubscriptionData getSubscription() {
        return mSubscription;
    }
    public abstract void setSubscription(@Nullable SubscriptionData Subscription);

    /**
     * The view parameters arrive in the order amount, expiry, name, start. A subclass must pass
     * its located views in that same order.
     */
    protected ItemSubscriptionHistoryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView tvPackageAmt
        , @NonNull android.widget.TextView tvPackageExpiry
        , @NonNull android.widget.TextView tvPackageName
        , @NonNull android.widget.TextView tvPackageStart
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvPackageAmt = tvPackageAmt;
        this.tvPackageExpiry = tvPackageExpiry;
        this.tvPackageName = tvPackageName;
        this.tvPackageStart = tvPackageStart;
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_subscription_history, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return (com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_subscription_history, null, false, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.item_subscription_history);
    }
}
