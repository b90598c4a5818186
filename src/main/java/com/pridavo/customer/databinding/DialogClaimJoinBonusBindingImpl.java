/*
 * Supplies the concrete binding for dialog_claim_join_bonus. The public constructor maps the root
 * and the two id-keyed views into a three-slot array, and the private one passes the image and
 * text views up and keeps the root. setVariable and setViewmodel store the viewmodel and mark bit
 * 0x1 dirty, invalidateAll marks bit 0x2, and executeBindings clears the whole word without
 * touching any view. The flags therefore only drive hasPendingBindings and the rebind requests.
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

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusViewModel;

/**
 * Has no expressions: it only looks up the dialog's views by id. The viewmodel is only stored.
 */
public class DialogClaimJoinBonusBindingImpl extends DialogClaimJoinBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvViewBalance, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first. The constructor's invalidateAll replaces the value with 0x2, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogClaimJoinBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogClaimJoinBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 41 selects the viewmodel. Any other id returns false, so the caller can tell that the
        // value was not accepted.
        if (41 == variableId) {
            setViewmodel((ClaimJoinBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ClaimJoinBonusViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        // The OR keeps a 0x2 left pending by invalidateAll. For example, 0x2 becomes 0x3, and both
        // bits clear on the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 41 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
