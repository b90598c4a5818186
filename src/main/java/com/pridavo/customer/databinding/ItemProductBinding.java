/*
 * Base binding for the item_product row. It keeps nine views of that layout, among them the name,
 * description, price, before-price and quantity texts and two icon views for increment and
 * decrement. It also holds two bindable variables, a Product and a ProductItemVM, whose setters a
 * concrete subclass supplies. The static factories inflate R.layout.item_product or attach to a
 * view already inflated from it. Each overload without a component forwards to the
 * component-taking one with DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.product.ProductItemVM;
import com.pridavo.customer.model.response.Product;

/**
 * Holds the views of one add-on product row (item_product) and its two variables: the Product and
 * the ProductItemVM that formats it. The subclass implements the setters and the binding logic.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final ImageView ivDecrement;

    @NonNull
    public final ImageView ivIncrement;

    @NonNull
    public final LinearLayout llCounter;

    @NonNull
    public final TextView tvBeforePrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQty;

    /**
     * Protected so the subclass setter can store it. getProductItemVM returns this field, which is
     * null until a value is set.
     */
    @Bindable
    protected ProductItemVM mProductItemVM;

    @Bindable
    protected Product mProduct;

    /**
     * Receives the views the subclass located in the inflated hierarchy and assigns each one once.
     * The fields are final, so a binding never swaps a widget.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProduct,
            ImageView ivDecrement,
            ImageView ivIncrement,
            LinearLayout llCounter,
            TextView tvBeforePrice,
            TextView tvDescription,
            TextView tvName,
            TextView tvPrice,
            TextView tvQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.ivDecrement = ivDecrement;
        this.ivIncrement = ivIncrement;
        this.llCounter = llCounter;
        this.tvBeforePrice = tvBeforePrice;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
    }

    public abstract void setProductItemVM(@Nullable ProductItemVM productItemVM);

    @Nullable
    public ProductItemVM getProductItemVM() {
        return mProductItemVM;
    }

    public abstract void setProduct(@Nullable Product product);

    /**
     * Returns the last value stored in mProduct, or null before any set.
     */
    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned detached, without the
        // parent's layout params.
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
    }

    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a item_product hierarchy.
     */
    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_product. Passing the layout id
        // lets the lookup create the matching binding.
        return (ItemProductBinding) bind(component, view, R.layout.item_product);
    }
}
