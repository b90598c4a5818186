/*
 * Concrete binding for the online subscription list layout: it maps the root LinearLayout, the
 * ViewPager and the RecyclerView into fields and accepts a view model through setVariable. No
 * binding step reads the view model, so executeBindings only clears the dirty mask and never
 * touches a view.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentOnlineSubscriptionListBindingImpl extends FragmentOnlineSubscriptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewPager goes to slot 1 and the RecyclerView to slot 2. Slot 0 is the root
        // LinearLayout, so mapBindings is given an array size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpActiveSubscriptions, 1);
        sViewsWithIds.put(R.id.rvSubscriptions, 2);
    }
    // each bit marks a part of the bindings that has to be re-run
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnlineSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. Its only effect is to make hasPendingBindings
                // return true until the next pass clears it.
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
        // 41 is the view-model id. Any other id returns false, and a value of the wrong type
        // throws on the cast.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.onlinesubscription.OnlineSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.onlinesubscription.OnlineSubscriptionViewModel Viewmodel) {
        // Stores the reference without setting a dirty bit, notifying listeners or requesting a
        // rebind, which matches executeBindings never reading it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
