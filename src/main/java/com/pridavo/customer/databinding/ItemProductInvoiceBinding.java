/*
 * Declares the data-binding base for the item_product_invoice layout. It holds a bindable
 * ProductInvoiceItemVM and a ProductData, and exposes three text views for price, product name and
 * quantity. The inflate and bind factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to overloads. Those overloads give the layout
 * id to ViewDataBinding, which creates the concrete binding. Both setters are abstract, so a
 * subclass decides how new inputs reach the views.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.adapter.invoice.ProductInvoiceItemVM;
import com.pridavo.customer.model.response.ProductData;

public abstract class ItemProductInvoiceBinding extends ViewDataBinding {

    /**
     * A subclass assigns these inputs. The getters return the value last stored, which is null
     * until a setter runs.
     */
    @Bindable
    protected ProductInvoiceItemVM mProductInvoiceItemVM;
    @Bindable
    protected ProductData mProduct;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvQty;
    public ProductInvoiceItemVM getProductInvoiceItemVM() {
        return mProductInvoiceItemVM;
    }
    public abstract void setProductInvoiceItemVM(@Nullable ProductInvoiceItemVM ProductInvoiceItemVM);
    public ProductData getProduct() {
        return mProduct;
    }
    public abstract void setProduct(@Nullable ProductData Product);

    /**
     * Stores views the caller already found. localFieldCount sizes ViewDataBinding's tracking of
     * observable fields.
     */
    protected ItemProductInvoiceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView tvPrice
        , @NonNull android.widget.TextView tvProductName
        , @NonNull android.widget.TextView tvQty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemProductInvoiceBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemProductInvoiceBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_product_invoice, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates a detached view with no parent, because it passes null and false.
        return (com.pridavo.customer.databinding.ItemProductInvoiceBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemProductInvoiceBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_product_invoice, null, false, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemProductInvoiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemProductInvoiceBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.item_product_invoice);
    }
}
