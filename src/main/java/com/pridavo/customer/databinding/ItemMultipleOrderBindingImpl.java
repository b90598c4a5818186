/*
 * Concrete binding for the multiple-order card: the constructor maps the CardView root and
 * seventeen child views by id into an eighteen-slot array and passes them to the base constructor.
 * With no variables and no observed fields, setVariable accepts any id without storing it.
 * invalidateAll sets the single bit 0x1, and executeBindings only resets mDirtyFlags, so view
 * content comes only through the public fields.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ItemMultipleOrderBindingImpl extends ItemMultipleOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is placed by id; slots 1–17 follow these puts, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvOrderId, 1);
        sViewsWithIds.put(R.id.tvOrderType, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.tvTimer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvMsg, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
        sViewsWithIds.put(R.id.tvEarnPoints, 8);
        sViewsWithIds.put(R.id.tvView, 9);
        sViewsWithIds.put(R.id.tvOrderPaid, 10);
        sViewsWithIds.put(R.id.llOfflinePay, 11);
        sViewsWithIds.put(R.id.llDiscount, 12);
        sViewsWithIds.put(R.id.tvDiscount, 13);
        sViewsWithIds.put(R.id.tvDiscountAmt, 14);
        sViewsWithIds.put(R.id.llFreeWalletRecharge, 15);
        sViewsWithIds.put(R.id.tvFreeWalletRC, 16);
        sViewsWithIds.put(R.id.tvPayOffline, 17);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * -1 until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMultipleOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root plus seventeen id-mapped views; the size must exceed the highest
        // slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemMultipleOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's alphabetical parameter order, e.g. ivCoin is slot 7
        // and tvView slot 9. Swapping two slots of the same type would silently misassign views,
        // while differing types throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (Button) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Button) bindings[9]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since this class has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this pass hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
