/*
 * Fills txtName and txtPrice of one price row from its two variables. Each setter stores its
 * value, sets a dirty bit under the lock and requests a rebind. executeBindings then takes and
 * clears the bits. If any bit in 0x7 was set, it recomputes both texts through PriceListItemVM,
 * choosing the English or Arabic cloth name by isEnglish() and taking the price from
 * setClothPrice().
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

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.pricelist.PriceListItemVM;
import com.pridavo.customer.model.response.Cloth;

/**
 * Binds one price list row: the cloth name in the app language and the price for the tab's
 * service, both through PriceListItemVM.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without bound expressions are looked up by id, at slots 3 to 5. txtName and
        // txtPrice are found through their binding tags at slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.layoutVAT, 4);
        sViewsWithIds.put(R.id.txtVat, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound TextViews carry binding tags, so only their tags are
        // cleared.
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // These literals are the same ids that setCloth and setPriceListItemVM pass to
        // notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setCloth((Cloth) variable);
        }
        else if (29 == variableId) {
            setPriceListItemVM((PriceListItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloth(@Nullable Cloth cloth) {
        this.mCloth = cloth;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPriceListItemVM(@Nullable PriceListItemVM priceListItemVM) {
        this.mPriceListItemVM = priceListItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter called during this pass flag the next one.
            mDirtyFlags = 0;
        }
        Cloth cloth = mCloth;
        PriceListItemVM priceListItemVM = mPriceListItemVM;
        String name = null;
        String price = null;

        // 0x7: either variable changed, or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, both locals stay null, so both texts are set to null.
            if (priceListItemVM != null) {
                price = priceListItemVM.setClothPrice();
                if (cloth != null) {
                    // Example: with isEnglish() true and a cloth, txtName gets getNameEn(). With a
                    // null cloth, the price still shows but the name is null.
                    name = priceListItemVM.isEnglish() ? cloth.getNameEn() : cloth.getNameAr();
                }
            }
            TextViewBindingAdapter.setText(this.txtName, name);
            TextViewBindingAdapter.setText(this.txtPrice, price);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cloth
        flag 1 (0x2L): priceListItemVM
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
