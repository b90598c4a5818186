/*
 * Binds an invoice row. setCloth and setInvoiceItemVM each store a value, set a dirty bit and
 * request a rebind. executeBindings then asks the view model for the cloth's name and three
 * count-price strings and writes them into the four text views. The setters and the binding pass
 * share mDirtyFlags, which is guarded by the object's lock. Every bound text depends on both
 * variables, so any dirty bit refreshes all four views.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id: each view is found through its binding tag, and the constructor
        // clears every one of those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root LinearLayout, 1 txtItemName, 2 txtWash, 3 txtIron
        // and 4 txtDryClean, matching the casts passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDryClean.setTag(null);
        this.txtIron.setTag(null);
        this.txtItemName.setTag(null);
        this.txtWash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4, the invalidate-all bit inside the 0x7 mask.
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
        // 4 and 12 are the ids the two setters pass to notifyPropertyChanged. Unknown ids return
        // false, and an object of the wrong type fails its cast.
        if (4 == variableId) {
            setCloth((com.pridavo.customer.model.response.Cloth) variable);
        }
        else if (12 == variableId) {
            setInvoiceItemVM((com.pridavo.customer.adapter.invoice.InvoiceItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloth(@Nullable com.pridavo.customer.model.response.Cloth Cloth) {
        this.mCloth = Cloth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setInvoiceItemVM(@Nullable com.pridavo.customer.adapter.invoice.InvoiceItemVM InvoiceItemVM) {
        this.mInvoiceItemVM = InvoiceItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Clearing inside the lock means a setter that runs during this pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.response.Cloth cloth = mCloth;
        com.pridavo.customer.adapter.invoice.InvoiceItemVM invoiceItemVM = mInvoiceItemVM;
        java.lang.String invoiceItemVMSetCountPriceClothInt1 = null;
        java.lang.String invoiceItemVMSetCountPriceClothInt0 = null;
        java.lang.String invoiceItemVMSetClothName = null;
        java.lang.String invoiceItemVMSetCountPriceClothInt2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model all four strings stay null and the views are cleared; a null
                // cloth is still passed to the view model's methods.
                if (invoiceItemVM != null) {
                    // read invoiceItemVM.setClothName(cloth)
                    invoiceItemVMSetClothName = invoiceItemVM.setClothName(cloth);
                    // read invoiceItemVM.setCountPrice(cloth, 1)
                    invoiceItemVMSetCountPriceClothInt1 = invoiceItemVM.setCountPrice(cloth, 1);
                    // read invoiceItemVM.setCountPrice(cloth, 2)
                    invoiceItemVMSetCountPriceClothInt2 = invoiceItemVM.setCountPrice(cloth, 2);
                    // read invoiceItemVM.setCountPrice(cloth, 0)
                    invoiceItemVMSetCountPriceClothInt0 = invoiceItemVM.setCountPrice(cloth, 0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This repeats the outer 0x7 test, so the texts are written in the same passes that
            // recompute them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDryClean, invoiceItemVMSetCountPriceClothInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIron, invoiceItemVMSetCountPriceClothInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, invoiceItemVMSetClothName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWash, invoiceItemVMSetCountPriceClothInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cloth
        flag 1 (0x2L): invoiceItemVM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
