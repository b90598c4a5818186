/*
 * Declares the typed view fields of the car wash order card and the static entry points that
 * create them. Each inflate overload without a component fills in DataBindingUtil's default
 * component and ends in inflateInternal with item_carwash_order. The bind overloads attach to a
 * view hierarchy that already exists. In each case the concrete binding's constructor sets the
 * final fields exactly once, so they keep pointing at the same views for the binding's lifetime.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the views of one car wash order card (item_carwash_order). It declares no variables;
 * AdapterMultipleOrder fills the views directly through these fields.
 */
public abstract class ItemCarwashOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvScheduledDate;

    @NonNull
    public final TextView tvScheduledTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, not in layout slot order. The subclass
     * maps slots to parameters, so the two must change together.
     */
    protected ItemCarwashOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStatus,
            LinearLayout llTime,
            TextView tvAction,
            TextView tvMsg,
            TextView tvOrderId,
            TextView tvScheduledDate,
            TextView tvScheduledTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.llTime = llTime;
        this.tvAction = tvAction;
        this.tvMsg = tvMsg;
        this.tvOrderId = tvOrderId;
        this.tvScheduledDate = tvScheduledDate;
        this.tvScheduledTime = tvScheduledTime;
        this.tvTitle = tvTitle;
    }

    /**
     * When root is non-null and attachToRoot is false, the card's layout params are built from
     * root, but the card is not added to it.
     */
    @NonNull
    public static ItemCarwashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarwashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarwashOrderBinding>inflateInternal(inflater, R.layout.item_carwash_order, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the layout_ attributes on the card's root are not turned into layout
     * params. Use the three-argument form when the card will sit inside a known parent.
     */
    @NonNull
    public static ItemCarwashOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarwashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarwashOrderBinding>inflateInternal(inflater, R.layout.item_carwash_order, null, false, component);
    }

    /**
     * Attaches to a card that is already inflated instead of inflating a new one, and uses the
     * default component.
     */
    public static ItemCarwashOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a item_carwash_order hierarchy.
     */
    @Deprecated
    public static ItemCarwashOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarwashOrderBinding) bind(component, view, R.layout.item_carwash_order);
    }
}
