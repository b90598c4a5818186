/*
 * Binds one subscription history row. The constructor stores four text views from a five-slot
 * array, and executeBindings writes only the amount text, built from the subscription's nested
 * total price. setSubscription stores the value, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the object's lock, then recomputes the amount whenever either bit is present.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ItemSubscriptionHistoryBindingImpl extends ItemSubscriptionHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Name, start and expiry are found by id into slots 2 to 4. Slot 1 holds tvPackageAmt, the
        // only view this class writes, whose tag the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvPackageName, 2);
        sViewsWithIds.put(R.id.tvPackageStart, 3);
        sViewsWithIds.put(R.id.tvPackageExpiry, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, so all bits are pending, until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 2 and 3 are passed in that order to match the base constructor's order of
        // amount, expiry, name, start.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPackageAmt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidation. It passes the 0x3 guard in executeBindings just
            // as a new subscription does.
            mDirtyFlags = 0x2L;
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
        // A value that is not a SubscriptionData throws ClassCastException. An unknown id returns
        // false and changes nothing.
        if (40 == variableId) {
            setSubscription((com.pridavo.customer.model.response.SubscriptionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.pridavo.customer.model.response.SubscriptionData Subscription) {
        this.mSubscription = Subscription;
        synchronized (this) {
            // Bit 0x1 records that the subscription changed. The 0x3 guard later picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together means a setter called during the bind sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Double subscriptionMSubscriptionTotalPrice = null;
        java.lang.String subscriptionMSubscriptionTotalPriceToString = null;
        com.pridavo.customer.model.response.SubscriptionData subscription = mSubscription;
        com.pridavo.customer.model.response.Subscription subscriptionSubscription = null;
        java.lang.String subscriptionMSubscriptionTotalPriceToStringSR = null;

        // Walks the subscription, its nested subscription and the total price, stopping at the
        // first null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subscription != null) {
                    // read subscription.subscription
                    subscriptionSubscription = subscription.getSubscription();
                }


                if (subscriptionSubscription != null) {
                    // read subscription.subscription.totalPrice
                    subscriptionMSubscriptionTotalPrice = subscriptionSubscription.getTotalPrice();
                }


                // The Double's toString gives the number text, so a price of 49.5 yields "49.5
                // SR". If any link in the chain is null, the string stays null, and the
                // concatenation below produces "null SR".
                if (subscriptionMSubscriptionTotalPrice != null) {
                    // read subscription.subscription.totalPrice.toString()
                    subscriptionMSubscriptionTotalPriceToString = subscriptionMSubscriptionTotalPrice.toString();
                }


                // read (subscription.subscription.totalPrice.toString()) + (" SR")
                subscriptionMSubscriptionTotalPriceToStringSR = (subscriptionMSubscriptionTotalPriceToString) + (" SR");
        }
        // Uses the same guard as above, so the amount text is rewritten on any subscription change
        // or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageAmt, subscriptionMSubscriptionTotalPriceToStringSR);
        }
    }
}
