/*
 * Fills one cart row from a ProductData and a ProductCartItemVM. Each setter stores its value,
 * sets its dirty bit, notifies property observers and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and writes the three text views. The quantity needs
 * only the product, while the total and the language-dependent name also need the item VM.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.cart.ProductCartItemVM;
import com.pridavo.customer.model.response.Product;
import com.pridavo.customer.model.response.ProductData;

/**
 * Binds one cart row: product name in the app language, quantity and line total from
 * ProductCartItemVM. orderStatus is stored for callers but no view depends on it.
 */
public class ItemProductCartBindingImpl extends ItemProductCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 6 hold views that have an id but no expression; the root and the bound text
        // views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProduct, 4);
        sViewsWithIds.put(R.id.llCounter, 5);
        sViewsWithIds.put(R.id.llTotal, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemProductCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-entry array indexed by slot, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemProductCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write all three views even if no variable is
        // set before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already makes executeBindings rewrite every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and store nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (23 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (30 == variableId) {
            setProduct((ProductData) variable);
        }
        else if (31 == variableId) {
            setProductCartItemVM((ProductCartItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductCartItemVM(@Nullable ProductCartItemVM productCartItemVM) {
        this.mProductCartItemVM = productCartItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers added through addOnPropertyChangedCallback hear id 31; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductData product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(@Nullable String orderStatus) {
        this.mOrderStatus = orderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The bit still keeps hasPendingBindings true and triggers a pass, and that pass only
        // clears it.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here: the super constructor was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked block means a setter call made during
            // this pass sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        ProductCartItemVM productCartItemVM = mProductCartItemVM;
        ProductData product = mProduct;
        String name = null;
        String qty = null;
        String total = null;

        // 0xb: the item VM or the product changed, or a full rebind. orderStatus (0x4) changes no
        // view.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null product leaves all three texts null. A product without an item VM shows only
            // the quantity, so a quantity of 2 gives "2".
            if (product != null) {
                qty = String.valueOf(product.getQty());
                if (productCartItemVM != null) {
                    total = productCartItemVM.setTotal(product);
                    Product item = product.getProduct();
                    if (item != null) {
                        name = productCartItemVM.isEnglishLanguage() ? item.getNameEn() : item.getNameAr();
                    }
                }
            }
            // The views are written on every matching pass, so a value that became null clears the
            // earlier text.
            TextViewBindingAdapter.setText(this.tvProductName, name);
            TextViewBindingAdapter.setText(this.tvQty, qty);
            TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productCartItemVM
        flag 1 (0x2L): product
        flag 2 (0x4L): orderStatus
        flag 3 (0x8L): all bindings (invalidateAll)
    flag mapping end*/
}
