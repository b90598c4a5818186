/*
 * Concrete binding for the loyalty activity card: it maps the CardView root and five child views
 * by id and keeps the three variables for the getters. Setters only assign fields, no observable
 * is registered, and executeBindings just resets mDirtyFlags. The views therefore keep whatever
 * content the layout or the caller gives them.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.myorders.MyOrderItemVM;
import com.pridavo.customer.helperinterface.GenericClickListener;
import com.pridavo.customer.model.response.Order;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemLoyaltyActivityBindingImpl extends ItemLoyaltyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–5 are filled by view id; slot 0 is the CardView root.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.civPoints, 4);
        sViewsWithIds.put(R.id.tvPoints, 5);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * -1 means every bit is dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemLoyaltyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLoyaltyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots do not line up with it:
        // civPoints is slot 4, ivIcon slot 1.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 20, 17 and 21 select the view model, listener and order; any other id returns false
        // with nothing stored.
        boolean variableSet = true;
        // 20: myOrderItemVM, 17: listener, 21: order
        if (20 == variableId) {
            setMyOrderItemVM((MyOrderItemVM) variable);
        }
        else if (17 == variableId) {
            setListener((GenericClickListener) variable);
        }
        else if (21 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOrderItemVM(@Nullable MyOrderItemVM MyOrderItemVM) {
        // Stores only; no flag is set and no rebind is requested.
        this.mMyOrderItemVM = MyOrderItemVM;
    }
    @Override
    public void setListener(@Nullable GenericClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags, so hasPendingBindings reports false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
