/*
 * Declares the typed handle for the item_multiple_order card, exposing seventeen views as public
 * final fields: order id and type, status icon, timer, title, message, points coin and earned
 * points, the view and offline-pay buttons, paid text, and the offline-pay, discount and free
 * wallet recharge sections with their texts. There are no bindable variables, so nothing in this
 * class writes to the views. Instances come from inflate or bind, which use the
 * item_multiple_order layout id.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public abstract class ItemMultipleOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivStatus;
    /**
     * The three LinearLayouts group the discount, free wallet recharge and offline-pay rows, so
     * each row can be shown or hidden as a block.
     */
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llFreeWalletRecharge;
    @NonNull
    public final LinearLayout llOfflinePay;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountAmt;
    @NonNull
    public final TextView tvEarnPoints;
    @NonNull
    public final TextView tvFreeWalletRC;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderPaid;
    @NonNull
    public final TextView tvOrderType;
    /**
     * Declared as Button; Button extends TextView, so text calls work on it as on the tv fields.
     */
    @NonNull
    public final Button tvPayOffline;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Button tvView;

    /**
     * Parameters arrive in alphabetical field order and are each stored unchanged; the subclass
     * decides which array slot feeds each one.
     */
    protected ItemMultipleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivCoin,
                                       ImageView ivStatus,
                                       LinearLayout llDiscount,
                                       LinearLayout llFreeWalletRecharge,
                                       LinearLayout llOfflinePay,
                                       TextView tvDiscount,
                                       TextView tvDiscountAmt,
                                       TextView tvEarnPoints,
                                       TextView tvFreeWalletRC,
                                       TextView tvMsg,
                                       TextView tvOrderId,
                                       TextView tvOrderPaid,
                                       TextView tvOrderType,
                                       Button tvPayOffline,
                                       TextView tvTimer,
                                       TextView tvTitle,
                                       Button tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivStatus = ivStatus;
        this.llDiscount = llDiscount;
        this.llFreeWalletRecharge = llFreeWalletRecharge;
        this.llOfflinePay = llOfflinePay;
        this.tvDiscount = tvDiscount;
        this.tvDiscountAmt = tvDiscountAmt;
        this.tvEarnPoints = tvEarnPoints;
        this.tvFreeWalletRC = tvFreeWalletRC;
        this.tvMsg = tvMsg;
        this.tvOrderId = tvOrderId;
        this.tvOrderPaid = tvOrderPaid;
        this.tvOrderType = tvOrderType;
        this.tvPayOffline = tvPayOffline;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @NonNull
    public static ItemMultipleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated card is added to root.
        return (ItemMultipleOrderBinding)ViewDataBinding.<ItemMultipleOrderBinding>inflateInternal(inflater, R.layout.item_multiple_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMultipleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and returns the card detached.
        return (ItemMultipleOrderBinding)ViewDataBinding.<ItemMultipleOrderBinding>inflateInternal(inflater, R.layout.item_multiple_order, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMultipleOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_multiple_order layout for the cast to fit.
        return (ItemMultipleOrderBinding)bind(bindingComponent, view, R.layout.item_multiple_order);
    }
}
