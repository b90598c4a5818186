/*
 * Declares the typed handle for the item_loyalty_activity card: public final references to its
 * icon, title, subtitle, points text and round points image, plus three bindable variables (a
 * MyOrderItemVM, a GenericClickListener and an Order) whose setters a subclass supplies. The
 * static inflate and bind methods build or attach an instance through ViewDataBinding using the
 * item_loyalty_activity layout id, with the default binding component when none is given.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.myorders.MyOrderItemVM;
import com.pridavo.customer.helperinterface.GenericClickListener;
import com.pridavo.customer.model.response.Order;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLoyaltyActivityBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civPoints;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three variables are protected so the subclass setters can assign them; each getter
     * returns the last value set, or null.
     */
    @Bindable
    protected MyOrderItemVM mMyOrderItemVM;

    @Bindable
    protected GenericClickListener mListener;

    @Bindable
    protected Order mOrder;

    /**
     * Only stores the view references; the base class receives the local field count.
     */
    protected ItemLoyaltyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleImageView civPoints,
                                         ImageView ivIcon,
                                         TextView tvPoints,
                                         TextView tvSubTitle,
                                         TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPoints = civPoints;
        this.ivIcon = ivIcon;
        this.tvPoints = tvPoints;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setMyOrderItemVM(@Nullable MyOrderItemVM myOrderItemVM);

    @Nullable
    public MyOrderItemVM getMyOrderItemVM() {
        return mMyOrderItemVM;
    }

    public abstract void setListener(@Nullable GenericClickListener listener);

    @Nullable
    public GenericClickListener getListener() {
        return mListener;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload, which holds the layout
        // id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated card is added to root.
        return (ItemLoyaltyActivityBinding)ViewDataBinding.<ItemLoyaltyActivityBinding>inflateInternal(inflater, R.layout.item_loyalty_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the root is returned detached.
        return (ItemLoyaltyActivityBinding)ViewDataBinding.<ItemLoyaltyActivityBinding>inflateInternal(inflater, R.layout.item_loyalty_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLoyaltyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoyaltyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_loyalty_activity layout for the cast to fit.
        return (ItemLoyaltyActivityBinding)bind(bindingComponent, view, R.layout.item_loyalty_activity);
    }
}
