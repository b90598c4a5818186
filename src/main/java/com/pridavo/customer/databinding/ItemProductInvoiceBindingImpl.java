/*
 * Fills one invoice product line from a ProductData and a ProductInvoiceItemVM. Each setter stores
 * its value, sets its dirty bit, notifies property observers and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. If any of 0x1, 0x2 or 0x4 is set,
 * it recomputes and writes all three text views. The quantity and name depend on the product
 * alone, while the price also needs the item VM.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavo.customer.adapter.invoice.ProductInvoiceItemVM;
import com.pridavo.customer.model.response.ProductData;

/**
 * One add-on product line of the invoice: name (English or Arabic), quantity and price. Dirty bits:
 * 0x1 productInvoiceItemVM set, 0x2 product set, 0x4 full rebind.
 */
public class ItemProductInvoiceBindingImpl extends ItemProductInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemProductInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-entry array holds the root at slot 0 and the bound text views at slots 1 to 3; no
        // view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // If no setter runs before the first pass, that pass sets all three texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x4 alone passes the 0x7 mask and rewrites
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is productInvoiceItemVM and 30 is product in BR.
        if (32 == variableId) {
            setProductInvoiceItemVM((ProductInvoiceItemVM) variable);
        }
        else if (30 == variableId) {
            setProduct((ProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductInvoiceItemVM(@Nullable ProductInvoiceItemVM ProductInvoiceItemVM) {
        this.mProductInvoiceItemVM = ProductInvoiceItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting both variables in a row can be served by one scheduled pass that sees both bits.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setProduct(@Nullable ProductData Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a setter call made during this
            // pass sets a bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        ProductInvoiceItemVM productInvoiceItemVM = mProductInvoiceItemVM;
        ProductData product = mProduct;
        String productName = null;
        String productQty = null;
        String productInvoiceItemVMSetPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null product clears all three views. Otherwise the quantity gets an x prefix,
                // so 3 becomes "x3".
                if (product != null) {
                    // read "x" + product.qty
                    productQty = "x" + product.getQty();
                    // read productInvoiceItemVM.isEnglishLanguage ? product.product.nameEn : product.product.nameAr
                    if (product.getProduct() != null) {
                        // A missing item VM falls back to the English name; a null nested product
                        // leaves the name null.
                        productName = (productInvoiceItemVM == null || productInvoiceItemVM.isEnglishLanguage())
                                ? product.getProduct().getNameEn() : product.getProduct().getNameAr();
                    }
                    // The price text needs the item VM, so without it the price view is cleared
                    // even when the product is set.
                    if (productInvoiceItemVM != null) {
                        // read productInvoiceItemVM.setPrice(product)
                        productInvoiceItemVMSetPrice = productInvoiceItemVM.setPrice(product);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view is written on any matching pass, so text from an earlier bind is
            // replaced, even by null.
            TextViewBindingAdapter.setText(this.tvPrice, productInvoiceItemVMSetPrice);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.tvQty, productQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInvoiceItemVM
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
