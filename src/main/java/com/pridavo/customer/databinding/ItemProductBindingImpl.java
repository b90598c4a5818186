/*
 * Binds one product row: the constructor stores the views that mapBindings located, and
 * executeBindings fills the name, description, price, old price and quantity texts from a
 * ProductItemVM and a Product. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then takes the accumulated bits and updates
 * only the views those bits affect. The view model decides both the language and the price
 * strings, and the product supplies the raw fields. mDirtyFlags is shared between the setters and
 * executeBindings, so every access to it runs under the object's lock.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 9 of the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 5 hold the text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 6);
        sViewsWithIds.put(R.id.llCounter, 7);
        sViewsWithIds.put(R.id.ivDecrement, 8);
        sViewsWithIds.put(R.id.ivIncrement, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Each bit marks an input awaiting a rebind: 0x1 is the view model, 0x2 the product and 0x4 a
     * full invalidation. Bits 0x8 to 0x40 are only ever set on a local copy inside
     * executeBindings. The field starts at -1, meaning everything is pending, until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 matches the highest index, 9, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange has nothing to react to and always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvBeforePrice.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views show the current values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from swapping the mask in the middle of this
        // update.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means some setter or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. These ids match the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setProductItemVM((com.pridavo.customer.adapter.product.ProductItemVM) variable);
        } else if (30 == variableId) {
            setProduct((com.pridavo.customer.model.response.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductItemVM(@Nullable com.pridavo.customer.adapter.product.ProductItemVM ProductItemVM) {
        this.mProductItemVM = ProductItemVM;
        synchronized (this) {
            // Setting bit 0x1 alone passes the 0x7 guards but not the 0x6 guard, so a new view
            // model refreshes name, description and prices while leaving tvQty untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.pridavo.customer.model.response.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x2 falls inside both the 0x7 and the 0x6 guards, so a new product refreshes all
            // five text views.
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
        synchronized (this) {
            // Copies and clears the mask in one locked step. Any change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemVMBeforePriceMProduct = null;
        java.lang.String productItemVMPriceMProduct = null;
        java.lang.Integer productQty = null;
        com.pridavo.customer.adapter.product.ProductItemVM productItemVM = mProductItemVM;
        boolean productItemVMIsEnglishLanguage = false;
        java.lang.String productDescEn = null;
        java.lang.String productDescAr = null;
        com.pridavo.customer.model.response.Product product = mProduct;
        java.lang.String stringQty = null;
        java.lang.String productNameEn = null;
        java.lang.String productNameAr = null;

        // Any of the bits 0x1, 0x2 or 0x4 causes the view model and the quantity to be read. With
        // a null view model, the language flag stays false, so Arabic is chosen, and both price
        // strings stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (productItemVM != null) {
                    // read productItemVM.isEnglishLanguage()
                    productItemVMIsEnglishLanguage = productItemVM.isEnglishLanguage();
                    // read productItemVM.setPrice(product)
                    productItemVMPriceMProduct = productItemVM.setPrice(product);
                    // read productItemVM.setBeforePrice(product)
                    productItemVMBeforePriceMProduct = productItemVM.setBeforePrice(product);
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // Turns the language choice into derived bits so that only that language's fields
                // are fetched below. English sets 0x10 for descEn and 0x40 for nameEn; otherwise
                // 0x8 for descAr and 0x20 for nameAr are set. Example: a mask of 0x2 with English
                // true becomes 0x52.
                if (productItemVMIsEnglishLanguage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                if (product != null) {
                    // read product.qty
                    productQty = product.getQty();
                }
        }

        // A null product or a null qty leaves the quantity text null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read product.qty.toString()
                stringQty = (productQty) != null ? productQty.toString() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (product != null) {
                    // read product.descEn
                    productDescEn = product.getDescEn();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (product != null) {
                    // read product.descAr
                    productDescAr = product.getDescAr();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (product != null) {
                    // read product.nameEn
                    productNameEn = product.getNameEn();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (product != null) {
                    // read product.nameAr
                    productNameAr = product.getNameAr();
                }
        }
        // productNameAr and productDescEn are reused to hold the chosen name and description,
        // which is why they feed tvName and tvDescription below.
        if ((dirtyFlags & 0x7L) != 0) {

                // read productItemVM.isEnglishLanguage() ? product.nameEn : product.nameAr
                productNameAr = productItemVMIsEnglishLanguage ? productNameEn : productNameAr;
                // read productItemVM.isEnglishLanguage() ? product.descEn : product.descAr
                productDescEn = productItemVMIsEnglishLanguage ? productDescEn : productDescAr;
        }
        // All four language and price texts are written together whenever any of the base bits is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeforePrice, productItemVMBeforePriceMProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, productDescEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productNameAr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productItemVMPriceMProduct);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, stringQty);
        }
    }
}
