/*
 * Declares the data-binding base for the item_product_cart layout. It holds three bindable inputs
 * (a cart item view model, a ProductData and an order status string) and public references to six
 * views. Static factories inflate the layout or bind an existing view. Each factory without a
 * component argument forwards to its sibling with DataBindingUtil.getDefaultComponent(), and that
 * sibling passes the layout id to ViewDataBinding's inflateInternal or bind. The setters are
 * abstract, so storing the inputs and scheduling view updates is left to a subclass.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.adapter.cart.ProductCartItemVM;
import com.pridavo.customer.model.response.ProductData;

public abstract class ItemProductCartBinding extends ViewDataBinding {

    /**
     * The inputs are protected so a subclass can assign them in its setters. Each getter returns
     * the value last stored, which is null until a setter runs.
     */
    @Bindable
    protected ProductCartItemVM mProductCartItemVM;
    @Bindable
    protected ProductData mProduct;
    @Bindable
    protected String mOrderStatus;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.LinearLayout llCounter;
    @NonNull
    public final android.widget.LinearLayout llTotal;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvQty;
    @NonNull
    public final android.widget.TextView tvTotal;
    public ProductCartItemVM getProductCartItemVM() {
        return mProductCartItemVM;
    }
    public abstract void setProductCartItemVM(@Nullable ProductCartItemVM ProductCartItemVM);
    public ProductData getProduct() {
        return mProduct;
    }
    public abstract void setProduct(@Nullable ProductData Product);
    public String getOrderStatus() {
        return mOrderStatus;
    }
    public abstract void setOrderStatus(@Nullable String orderStatus);

    /**
     * Receives views the caller has already located. localFieldCount tells ViewDataBinding how
     * many observable fields to track for change callbacks.
     */
    protected ItemProductCartBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivProduct
        , @NonNull android.widget.LinearLayout llCounter
        , @NonNull android.widget.LinearLayout llTotal
        , @NonNull android.widget.TextView tvProductName
        , @NonNull android.widget.TextView tvQty
        , @NonNull android.widget.TextView tvTotal
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.llCounter = llCounter;
        this.llTotal = llTotal;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null bindingComponent is offered to the binding adapters of the new binding
        // instead of the default component.
        return (com.pridavo.customer.databinding.ItemProductCartBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemProductCartBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_product_cart, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the view is created without a
        // parent's layout params and left detached.
        return (com.pridavo.customer.databinding.ItemProductCartBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemProductCartBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_product_cart, null, false, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductCartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductCartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemProductCartBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.item_product_cart);
    }
}
