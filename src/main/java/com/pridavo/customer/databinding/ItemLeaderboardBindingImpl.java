/*
 * Concrete binding for the leaderboard row: it finds the root LinearLayout and the three TextViews
 * by id and stores the two variables. The setters only assign fields, without setting flags or
 * requesting a rebind, and no field is observed. executeBindings only clears mDirtyFlags, so no
 * view is written from the variables.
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

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.leaderboard.LeaderBoardItemVM;
import com.pridavo.customer.model.response.LeaderBoard;

public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three text views are placed by id into slots 1–3; slot 0 is the root.
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.tvParticipant, 2);
        sViewsWithIds.put(R.id.tvReferral, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll sets the single bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: participant is slot 2,
        // rank slot 1, referral slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 36 and 35 map to the two variables; other ids return false.
        boolean variableSet = true;
        // 36: referralItemVM, 35: referral
        if (36 == variableId) {
            setReferralItemVM((LeaderBoardItemVM) variable);
        }
        else if (35 == variableId) {
            setReferral((LeaderBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralItemVM(@Nullable LeaderBoardItemVM ReferralItemVM) {
        // Stores only, so hasPendingBindings does not change.
        this.mReferralItemVM = ReferralItemVM;
    }
    @Override
    public void setReferral(@Nullable LeaderBoard Referral) {
        this.mReferral = Referral;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
