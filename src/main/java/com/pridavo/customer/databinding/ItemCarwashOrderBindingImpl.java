/*
 * Creates the car wash order card binding by finding eight id-tagged views in one traversal of the
 * hierarchy and passing them to the base class. The layout includes no other layouts, so sIncludes
 * stays null. The dirty bits only mark a pending pass: construction and invalidateAll set bit 0
 * and request a rebind, hasPendingBindings reports the bit, and executeBindings clears it without
 * touching any view.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Has no variables and no expressions: it only looks up the card's views by id.
 */
public class ItemCarwashOrderBindingImpl extends ItemCarwashOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by id; slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMsg, 4);
        sViewsWithIds.put(R.id.tvScheduledDate, 5);
        sViewsWithIds.put(R.id.llTime, 6);
        sViewsWithIds.put(R.id.tvScheduledTime, 7);
        sViewsWithIds.put(R.id.tvAction, 8);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction, before
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCarwashOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is eight ids plus the root in slot 0. It must be larger than the highest
        // slot in the id table, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCarwashOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag, which mapBindings reads to identify the layout. setRootTag then
        // stores this binding on the root so that later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): all bindings (invalidateAll)
    flag mapping end*/
}
