/*
 * Binds a gift-option item. setGiftOption stores the option, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later writes the option's name into tvName, and into tvAction an apply
 * or remove label chosen by isApplied. The dirty bits live in mDirtyFlags and are read and cleared
 * under the object's lock. tvValue is located but never written here.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ItemGiftOptionsBindingImpl extends ItemGiftOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvValue has an id, so mapBindings finds it by id and stores it in slot 3; the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.tvValue, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 tvName, 2 tvAction and 3
        // tvValue, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x2, which passes the 0x3 mask in executeBindings,
                // so both bound text views are rewritten.
                mDirtyFlags = 0x2L;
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
        // 11 is the id setGiftOption passes to notifyPropertyChanged. Other ids return false, and
        // an object that is not a GiftOptions fails the cast.
        if (11 == variableId) {
            setGiftOption((com.pridavo.customer.model.request.GiftOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftOption(@Nullable com.pridavo.customer.model.request.GiftOptions GiftOption) {
        this.mGiftOption = GiftOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing inside the lock keeps the bit from a concurrent setGiftOption
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.model.request.GiftOptions giftOption = mGiftOption;
        int giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply = 0;
        android.content.res.Resources tvActionAndroidResources = null;
        java.lang.String giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply1 = null;
        boolean giftOptionIsApplied = false;
        java.lang.String giftOptionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the name null and isApplied false, so tvName is cleared and
                // tvAction shows the apply string.
                if (giftOption != null) {
                    // read giftOption.getName()
                    giftOptionName = giftOption.getName();
                    // read giftOption.isApplied()
                    giftOptionIsApplied = giftOption.isApplied();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(giftOptionIsApplied) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read giftOption.isApplied() ? @string/remove : @string/apply
                giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply = ((giftOptionIsApplied) ? (R.string.remove) : (R.string.apply));

            if((dirtyFlags & 0x3L) != 0) {

                    // read tvAction.resources
                    tvActionAndroidResources = tvAction.getResources();
            }
                // read tvAction.resources.getString(giftOption.isApplied() ? @string/remove : @string/apply)
                giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply1 = tvActionAndroidResources.getString(giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together whenever bit 0x1 or 0x2 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, giftOptionIsAppliedTvActionAndroidStringRemoveTvActionAndroidStringApply1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, giftOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftOption
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): giftOption.isApplied() is false
        flag 3 (0x8L): giftOption.isApplied() is true
    flag mapping end*/
}
